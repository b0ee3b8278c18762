package de.calrezo.activitylauncher.ui;

import unnamed.ob0;

/**
 * Module holder that is never instantiated; KeyModule.provide always returns true.
 */
public final class ActivityListViewModel_HiltModules {
  private ActivityListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ob0 binds(ActivityListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
