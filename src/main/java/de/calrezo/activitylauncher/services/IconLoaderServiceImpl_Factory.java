/*
 * Builds IconLoaderServiceImpl for Dagger from four providers: Context, PackageListService,
 * ActivityListService and SettingsService. create stores them, and each get resolves all four and
 * passes them to newInstance, which constructs a new service.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class IconLoaderServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider packageListServiceProvider;

  private final Provider activityListServiceProvider;

  private final Provider settingsServiceProvider;

  private IconLoaderServiceImpl_Factory(Provider contextProvider,
      Provider packageListServiceProvider,
      Provider activityListServiceProvider,
      Provider settingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.packageListServiceProvider = packageListServiceProvider;
    this.activityListServiceProvider = activityListServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public IconLoaderServiceImpl get() {
    // The argument order is context, package list, activity list, settings. Because every provider
    // is raw, create must receive the providers in this same order; swapped providers surface only
    // as a ClassCastException here.
    return newInstance((Context) contextProvider.get(), (PackageListService) packageListServiceProvider.get(),
        (ActivityListService) activityListServiceProvider.get(), (SettingsService) settingsServiceProvider.get());
  }

  public static IconLoaderServiceImpl_Factory create(Provider contextProvider,
      Provider packageListServiceProvider,
      Provider activityListServiceProvider,
      Provider settingsServiceProvider) {
    return new IconLoaderServiceImpl_Factory(contextProvider, packageListServiceProvider, activityListServiceProvider, settingsServiceProvider);
  }

  public static IconLoaderServiceImpl newInstance(Context context,
      PackageListService packageListService, ActivityListService activityListService,
      SettingsService settingsService) {
    return new IconLoaderServiceImpl(context, packageListService, activityListService, settingsService);
  }
}
