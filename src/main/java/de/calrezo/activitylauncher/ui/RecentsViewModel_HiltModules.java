/*
 * Holds the two Hilt modules for RecentsViewModel: a binding of it as a ViewModel and a key module
 * returning true.
 */
package de.calrezo.activitylauncher.ui;

import androidx.lifecycle.ViewModel;

public final class RecentsViewModel_HiltModules {
  public static abstract class BindsModule {
    public abstract ViewModel binds(RecentsViewModel recentsViewModel);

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

  private RecentsViewModel_HiltModules() {
  }
}
