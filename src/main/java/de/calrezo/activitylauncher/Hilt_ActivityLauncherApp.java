/*
 * Gives the application its root component and injects the app before the superclass's onCreate
 * runs. The component manager gets a supplier that builds
 * DaggerActivityLauncherApp_HiltComponents_SingletonC, with an ApplicationContextModule wrapping
 * this application. generatedComponent returns whatever the manager holds, and hiltInternalInject
 * casts that result to the app's injector.
 */
package de.calrezo.activitylauncher;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ActivityLauncherApp extends ActivityLauncherBaseApp implements GeneratedComponentManagerHolder {
   /**
    * Set before injecting, so a second call to hiltInternalInject does nothing.
    */
   private boolean injected = false;
   private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      public Object get() {
         // Runs only when the manager asks for the component, and passes this application as the
         // context the module wraps.
         return DaggerActivityLauncherApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_ActivityLauncherApp.this)).build();
      }
   });

   public final ApplicationComponentManager componentManager() {
      return this.componentManager;
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void hiltInternalInject() {
      if (!this.injected) {
         this.injected = true;
         ActivityLauncherApp_GeneratedInjector injector = (ActivityLauncherApp_GeneratedInjector)this.generatedComponent();
         ActivityLauncherApp app = (ActivityLauncherApp)this;
         injector.injectActivityLauncherApp(app);
      }

   }

   public void onCreate() {
      // Injection comes first, so fields such as settingsService are already set when
      // ActivityLauncherBaseApp.onCreate runs.
      this.hiltInternalInject();
      super.onCreate();
   }
}
