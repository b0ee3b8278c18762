/*
 * Sets an ActivityLauncherApp's settingsService field from a j00 given at creation. injectMembers
 * reads the j00 and hands the result to a static setter.
 */
package de.calrezo.activitylauncher;

import de.calrezo.activitylauncher.services.SettingsService;

import unnamed.j00;
import dagger.MembersInjector;

public final class ActivityLauncherApp_MembersInjector implements MembersInjector {
   private final j00 settingsServiceProvider;

   private ActivityLauncherApp_MembersInjector(j00 settingsServiceProvider) {
      this.settingsServiceProvider = settingsServiceProvider;
   }

   public static MembersInjector create(j00 settingsServiceProvider) {
      return new ActivityLauncherApp_MembersInjector(settingsServiceProvider);
   }

   public void injectMembers(ActivityLauncherApp instance) {
      // get() is called on each injectMembers call, not once at creation. The cast throws
      // ClassCastException if the j00 yields anything other than a SettingsService.
      injectSettingsService(instance, (SettingsService)this.settingsServiceProvider.get());
   }

   /**
    * Object overload; an argument that is not an ActivityLauncherApp fails the cast with
    * ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((ActivityLauncherApp)instance);
   }

   /**
    * Static, so it can be called without an injector. It assigns the value without a null check.
    */
   public static void injectSettingsService(ActivityLauncherApp instance, SettingsService settingsService) {
      instance.settingsService = settingsService;
   }
}
