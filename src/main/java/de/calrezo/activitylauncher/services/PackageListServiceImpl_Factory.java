/*
 * Builds PackageListServiceImpl for Dagger from a Context provider and a SettingsService provider.
 * create keeps both, and each get resolves them and constructs a new service.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class PackageListServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider settingsServiceProvider;

  private PackageListServiceImpl_Factory(Provider contextProvider,
      Provider settingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public PackageListServiceImpl get() {
    // Each get resolves both providers again, so the result depends on whatever scoping those
    // providers apply.
    return newInstance((Context) contextProvider.get(), (SettingsService) settingsServiceProvider.get());
  }

  public static PackageListServiceImpl_Factory create(Provider contextProvider,
      Provider settingsServiceProvider) {
    return new PackageListServiceImpl_Factory(contextProvider, settingsServiceProvider);
  }

  public static PackageListServiceImpl newInstance(Context context,
      SettingsService settingsService) {
    return new PackageListServiceImpl(context, settingsService);
  }
}
