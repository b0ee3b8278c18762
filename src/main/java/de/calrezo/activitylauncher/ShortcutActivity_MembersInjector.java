/*
 * Fills a ShortcutActivity's launcherService and signingService fields from two j00 values given
 * at creation. injectMembers reads both, casts them and passes each to its static setter.
 */
package de.calrezo.activitylauncher;

import de.calrezo.activitylauncher.services.ActivityLauncherService;
import de.calrezo.activitylauncher.services.IntentSigningService;

import unnamed.j00;
import dagger.MembersInjector;

public final class ShortcutActivity_MembersInjector implements MembersInjector {
   /**
    * Both fields are typed j00, so their order in create and the constructor alone decides which
    * service each one supplies.
    */
   private final j00 launcherServiceProvider;
   private final j00 signingServiceProvider;

   private ShortcutActivity_MembersInjector(j00 launcherServiceProvider,
      j00 signingServiceProvider) {
    this.launcherServiceProvider = launcherServiceProvider;
    this.signingServiceProvider = signingServiceProvider;
   }

   public static MembersInjector create(
      j00 launcherServiceProvider,
      j00 signingServiceProvider) {
    return new ShortcutActivity_MembersInjector(launcherServiceProvider, signingServiceProvider);
   }

   /**
    * The launcher service is set first. If the signing service's get() or cast fails,
    * launcherService keeps its new value while signingService is left unchanged.
    */
   public void injectMembers(ShortcutActivity instance) {
      injectLauncherService(instance, (ActivityLauncherService)this.launcherServiceProvider.get());
      injectSigningService(instance, (IntentSigningService)this.signingServiceProvider.get());
   }

   /**
    * Object overload; an argument that is not a ShortcutActivity throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((ShortcutActivity)instance);
   }

   /**
    * Static and free of null checks; it assigns whatever is passed, including null.
    */
   public static void injectLauncherService(ShortcutActivity instance,
      ActivityLauncherService launcherService) {
    instance.launcherService = launcherService;
   }

   public static void injectSigningService(ShortcutActivity instance,
      IntentSigningService signingService) {
    instance.signingService = signingService;
   }
}
