/*
 * Attaches QSTileNavHostActivity to its activity component. Both constructors register a
 * context-available listener, and that listener calls inject. inject casts the lazily created
 * component to QSTileNavHostActivity_GeneratedInjector, once only. onCreate then takes the
 * SavedStateHandleHolder from the component manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory so view models are built through
 * the activity component.
 */
package de.calrezo.activitylauncher;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QSTileNavHostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Stays null when the application is not a GeneratedComponentManager. onDestroy relies on that
    * null check.
    */
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so that the unlocked first check in componentManager sees a fully published manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Prevents a second injection if the listener fires again.
    */
   private boolean injected = false;

   public Hilt_QSTileNavHostActivity() {
      this._initHiltInternal();
   }

   public Hilt_QSTileNavHostActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   /**
    * Defers injection until the activity has a context rather than running it in the constructor.
    * androidx dispatches this listener during ComponentActivity.onCreate.
    */
   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_QSTileNavHostActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      // Only an app with a generated component has a holder; an invalid one gets this activity's
      // creation extras.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public final ActivityComponentManager componentManager() {
      // The outer check skips the lock once a manager exists. The inner check stops two threads
      // that both saw null from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Public and not final, so a subclass can supply a different manager; componentManager calls it
    * only once.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory instead of replacing it, keeping it as the fallback handed to
      // DefaultViewModelFactories.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((QSTileNavHostActivity_GeneratedInjector)this.generatedComponent()).injectQSTileNavHostActivity((QSTileNavHostActivity)this);
      }

   }

   /**
    * By the time super.onCreate returns, the context listener has run inject, so the component the
    * holder comes from already exists.
    */
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   public void onDestroy() {
      super.onDestroy();
      // Local copy before the null check. The field is null when initSavedStateHandleHolders
      // skipped the holder lookup.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
