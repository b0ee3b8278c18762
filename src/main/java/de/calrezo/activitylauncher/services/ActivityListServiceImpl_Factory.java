/*
 * Builds ActivityListServiceImpl for Dagger from three providers: a Context, a SettingsService and
 * a PackageListService. create stores them, and every get call pulls a value from each one and
 * constructs a new service through newInstance.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class ActivityListServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider settingsServiceProvider;

  private final Provider packageListServiceProvider;

  private ActivityListServiceImpl_Factory(Provider contextProvider,
      Provider settingsServiceProvider,
      Provider packageListServiceProvider) {
    this.contextProvider = contextProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.packageListServiceProvider = packageListServiceProvider;
  }

  @Override
  public ActivityListServiceImpl get() {
    // The raw providers are cast in argument order (context, settings, package list), so a
    // provider bound to the wrong type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (SettingsService) settingsServiceProvider.get(),
        (PackageListService) packageListServiceProvider.get());
  }

  public static ActivityListServiceImpl_Factory create(Provider contextProvider,
      Provider settingsServiceProvider,
      Provider packageListServiceProvider) {
    return new ActivityListServiceImpl_Factory(contextProvider, settingsServiceProvider, packageListServiceProvider);
  }

  public static ActivityListServiceImpl newInstance(Context context,
      SettingsService settingsService, PackageListService packageListService) {
    return new ActivityListServiceImpl(context, settingsService, packageListService);
  }
}
