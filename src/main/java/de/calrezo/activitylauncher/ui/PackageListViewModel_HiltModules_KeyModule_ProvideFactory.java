/*
 * Provider of the PackageListViewModel key module's value, which is always true, shared as a
 * single instance.
 */
package de.calrezo.activitylauncher.ui;

import dagger.internal.Provider;

public final class PackageListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static final class InstanceHolder {
    /**
     * The holder class delays creating the single instance until create first reads it.
     */
    static final PackageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result, so get returns Boolean.TRUE.
    return Boolean.valueOf(provide());
  }

  public static PackageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PackageListViewModel_HiltModules.KeyModule.provide();
  }
}
