package de.calrezo.activitylauncher;

import unnamed.dd;
import unnamed.jn;
import unnamed.q8;
import unnamed.r8;

public abstract class Hilt_ActivityLauncherApp extends ActivityLauncherBaseApp implements jn {
   private boolean injected = false;
   /**
    * The application component is built lazily through this factory, with the app itself given as
    * the application context.
    */
   private final q8 componentManager = new q8(new dd() {
      public Object get() {
         return DaggerActivityLauncherApp_HiltComponents_SingletonC.builder().applicationContextModule(new r8(Hilt_ActivityLauncherApp.this)).build();
      }
   });

   public final q8 componentManager() {
      return this.componentManager;
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void hiltInternalInject() {
      // The flag makes injection happen at most once, even if onCreate or this method runs again.
      if (!this.injected) {
         this.injected = true;
         ActivityLauncherApp_GeneratedInjector injector = (ActivityLauncherApp_GeneratedInjector)this.generatedComponent();
         ActivityLauncherApp app = (ActivityLauncherApp)this;
         injector.injectActivityLauncherApp(app);
      }

   }

   public void onCreate() {
      // Fields are injected before super.onCreate(), so they are already set when work further up
      // the chain runs.
      this.hiltInternalInject();
      super.onCreate();
   }
}
