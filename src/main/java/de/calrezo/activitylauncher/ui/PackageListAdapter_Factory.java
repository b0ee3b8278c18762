/*
 * Creates a new PackageListAdapter on each get, with the PackageListService read from the wrapped
 * provider.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.PackageListService;

import dagger.internal.Provider;

public final class PackageListAdapter_Factory implements Provider {
  private final Provider packageListServiceProvider;

  @Override
  public PackageListAdapter get() {
    return newInstance((PackageListService) packageListServiceProvider.get());
  }

  private PackageListAdapter_Factory(Provider provider) {
    this.packageListServiceProvider = provider;
  }

  public static PackageListAdapter_Factory create(Provider provider) {
    return new PackageListAdapter_Factory(provider);
  }

  /**
   * Direct path for callers that already hold a PackageListService.
   */
  public static PackageListAdapter newInstance(PackageListService packageListService) {
    return new PackageListAdapter(packageListService);
  }
}
