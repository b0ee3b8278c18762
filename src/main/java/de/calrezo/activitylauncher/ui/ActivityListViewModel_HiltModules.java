/*
 * Holds two nested modules for ActivityListViewModel: BindsModule declares it as a ViewModel
 * through the abstract binds method, and KeyModule.provide always returns true.
 */
package de.calrezo.activitylauncher.ui;

import androidx.lifecycle.ViewModel;

public final class ActivityListViewModel_HiltModules {
  private ActivityListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivityListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
