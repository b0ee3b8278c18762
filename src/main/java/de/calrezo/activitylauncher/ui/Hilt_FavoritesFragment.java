/*
 * Gives FavoritesFragment, built on BaseActivityListFragment, its own Hilt component and fills its
 * injected members. On attach, the host context is wrapped once, then inject asks the lazily built
 * component manager for the component and passes the fragment to its injector. getContext, the
 * layout inflater and the view model factory all go through that cached wrapper or component.
 * Until attach, getContext returns null and nothing is injected.
 */
package de.calrezo.activitylauncher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Written after Hilt 2.51.1's generated Hilt_ fragment base (nothing generates it in this build).
 * Base for FavoritesFragment that supplies a component-backed context and runs member injection
 * once, on first attach.
 */
public abstract class Hilt_FavoritesFragment extends BaseActivityListFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first wrap; nothing here clears it, so it outlives a detach.
   */
  private ContextWrapper componentContext;
  /**
   * Volatile so a thread passing the unlocked null check in componentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  /**
   * Set before the injector runs, so a repeat attach skips injection.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call wraps and reads the flag; later calls keep both, even if the host
    // context has changed.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      // The second null check under the lock keeps two racing threads from each creating a
      // manager.
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * componentManager calls this at most once per instance; a subclass may override it to supply
   * another manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first wrap the flag is false, so with no host this returns null; once wrapped
    // with the fix disabled, it returns the cached wrapper even with no host.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.injected) {
      // The flag goes first. The casts need this to be a FavoritesFragment and the component to
      // implement its injector, else ClassCastException.
      this.injected = true;
      ((FavoritesFragment_GeneratedInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // If a wrapper already exists, the new activity must be the one it was built on; reattaching
    // to a recreated activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads run these steps; the null check and the injected flag make a second
    // run a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater with a wrapper tied to this fragment, so views it inflates get that
    // context instead of the bare host one.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
