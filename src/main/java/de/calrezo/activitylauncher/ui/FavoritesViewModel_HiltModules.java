/*
 * Holds two nested modules for FavoritesViewModel: BindsModule declares it as a ViewModel through
 * the abstract binds method, and KeyModule.provide always returns true.
 */
package de.calrezo.activitylauncher.ui;

import androidx.lifecycle.ViewModel;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
