/*
 * Sets LoadingFragment's packageListService field to a javax.inject.Provider rather than to a
 * service. The fragment then obtains the service itself each time it calls get.
 */
package de.calrezo.activitylauncher.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingFragment_MembersInjector implements MembersInjector {
  private final Provider packageListServiceProvider;

  public void injectMembers(LoadingFragment loadingFragment) {
    // The fragment receives the provider itself, not a resolved service
    injectPackageListService(loadingFragment, this.packageListServiceProvider);
  }

  public void injectMembers(Object o) {
    injectMembers((LoadingFragment) o);
  }

  private LoadingFragment_MembersInjector(Provider provider) {
    this.packageListServiceProvider = provider;
  }

  public static MembersInjector create(Provider provider) {
    return new LoadingFragment_MembersInjector(provider);
  }

  /**
   * Stores the provider object unchanged; the service is not resolved here.
   */
  public static void injectPackageListService(LoadingFragment loadingFragment, Provider packageListService) {
    loadingFragment.packageListService = packageListService;
  }
}
