/*
 * Holds the two Hilt modules for PackageListViewModel: a binding of it as a ViewModel and a key
 * module whose provide returns true.
 */
package de.calrezo.activitylauncher.ui;

import androidx.lifecycle.ViewModel;

public final class PackageListViewModel_HiltModules {
  public static abstract class BindsModule {
    public abstract ViewModel binds(PackageListViewModel packageListViewModel);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  private PackageListViewModel_HiltModules() {
  }
}
