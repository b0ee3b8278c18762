/*
 * Serves the KeyModule flag for ActivityListViewModel. get() boxes the result of provide(), which
 * forwards to KeyModule.provide and is therefore always true. create() returns a single shared
 * factory that InstanceHolder builds on first access.
 */
package de.calrezo.activitylauncher.ui;

import unnamed.j00;

public final class ActivityListViewModel_HiltModules_KeyModule_ProvideFactory implements j00 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ActivityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
