/*
 * Base class for settings.ui.SettingsFragment, built on PreferenceFragmentCompat, that attaches it
 * to Hilt's fragment-scoped component. The first attach wraps the host context with
 * FragmentComponentManager. It then injects fields once via SettingsFragment_GeneratedInjector,
 * using a component manager created lazily under a lock. getContext returns the wrapper instead of
 * the raw context, and inflaters are cloned into a component-aware wrapper. ViewModel factories
 * pass through DefaultViewModelFactories, falling back to the superclass factory.
 */
package de.calrezo.activitylauncher.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import settings.ui.SettingsFragment;

public abstract class Hilt_SettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  /**
   * Built from the first host context and kept afterwards; onAttach(Activity) uses it to detect a
   * different host.
   */
  private ContextWrapper componentContext;
  /**
   * Declared volatile so the double-checked lock in componentManager never exposes a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  /**
   * Makes inject run its body only once per fragment instance.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Builds the wrapper and reads the get-context fix flag only on the first call. Later calls
    // keep both values.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled gives null. With the fix disabled, the stored or newly built
    // wrapper is returned.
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
      // Marked before injecting, so a nested or repeated call returns at once.
      this.injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // Throws if an earlier wrapper belongs to an activity other than the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Every inflater this fragment hands out is bound to a wrapper that can reach its component.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  public GeneratedComponentManager<?> componentManagerBase() {
    return componentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The Context overload skips the host comparison and only builds the wrapper and injects.
    initializeComponentContext();
    inject();
  }
}
