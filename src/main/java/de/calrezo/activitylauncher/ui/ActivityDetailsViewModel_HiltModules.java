/*
 * Holds two nested modules for ActivityDetailsViewModel: BindsModule declares the view model as a
 * ViewModel through its abstract binds method, and KeyModule.provide always returns true.
 */
package de.calrezo.activitylauncher.ui;

import androidx.lifecycle.ViewModel;

public final class ActivityDetailsViewModel_HiltModules {
  private ActivityDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivityDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
