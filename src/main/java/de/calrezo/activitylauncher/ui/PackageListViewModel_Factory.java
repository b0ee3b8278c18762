/*
 * Creates a new PackageListViewModel on each get, passing it the PackageListService from the
 * wrapped provider.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.PackageListService;

import dagger.internal.Provider;

public final class PackageListViewModel_Factory implements Provider {
  private final Provider packageListServiceProvider;

  @Override
  public PackageListViewModel get() {
    return newInstance((PackageListService) packageListServiceProvider.get());
  }

  private PackageListViewModel_Factory(Provider provider) {
    this.packageListServiceProvider = provider;
  }

  public static PackageListViewModel_Factory create(Provider provider) {
    return new PackageListViewModel_Factory(provider);
  }

  /**
   * Builds the ViewModel directly from a service the caller supplies.
   */
  public static PackageListViewModel newInstance(PackageListService packageListService) {
    return new PackageListViewModel(packageListService);
  }
}
