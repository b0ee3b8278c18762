package de.calrezo.activitylauncher;

import android.content.Context;
import android.os.Bundle;

import unnamed.f5;
import unnamed.j30;
import unnamed.jd;
import unnamed.jn;
import unnamed.m2;
import unnamed.ub0;
import unnamed.yx;

public abstract class Hilt_QSTileNavHostActivity extends f5 implements jn {
   private volatile m2 componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * Both constructors register the injection listener, so injection is set up whichever
    * constructor is used.
    */
   public Hilt_QSTileNavHostActivity() {
      this._initHiltInternal();
   }

   public Hilt_QSTileNavHostActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Injection is deferred until a context is available rather than done in the constructor.
      this.addOnContextAvailableListener(new yx() {
         public void onContextAvailable(Context context) {
            Hilt_QSTileNavHostActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      this.componentManager().b();
   }

   /**
    * Double-checked locking. The volatile field lets readers skip the lock once it is set, and the
    * second check inside the lock keeps two threads from each creating a manager.
    */
   public final m2 componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public m2 createComponentManager() {
      return new m2(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ub0 getDefaultViewModelProviderFactory() {
      return jd.u(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The guard keeps fields from being injected twice if the context listener fires again.
      if (!this.injected) {
         this.injected = true;
         ((QSTileNavHostActivity_GeneratedInjector)this.generatedComponent()).injectQSTileNavHostActivity((QSTileNavHostActivity)this);
      }

   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   public void onDestroy() {
      super.onDestroy();
      // The holder may be null. Only a present holder has its field cleared.
      j30 holder = this.componentManager().e;
      if (holder != null) {
         holder.a = null;
      }

   }
}
