/*
 * Builds SettingsServiceImpl for Dagger. The Context is passed to the constructor, while the
 * RootDetectionService is injected into the built instance afterwards. create stores both
 * providers, and get performs both steps in order.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class SettingsServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider rootDetectionServiceProvider;

  private SettingsServiceImpl_Factory(Provider contextProvider,
      Provider rootDetectionServiceProvider) {
    this.contextProvider = contextProvider;
    this.rootDetectionServiceProvider = rootDetectionServiceProvider;
  }

  @Override
  public SettingsServiceImpl get() {
    // The root detection dependency is set after construction, so the constructor runs without it.
    // newInstance by itself does not inject it; only get does.
    SettingsServiceImpl instance = newInstance((Context) contextProvider.get());
    SettingsServiceImpl_MembersInjector.injectRootDetectionService(instance,
        (RootDetectionService) rootDetectionServiceProvider.get());
    return instance;
  }

  public static SettingsServiceImpl_Factory create(Provider contextProvider,
      Provider rootDetectionServiceProvider) {
    return new SettingsServiceImpl_Factory(contextProvider, rootDetectionServiceProvider);
  }

  public static SettingsServiceImpl newInstance(Context context) {
    return new SettingsServiceImpl(context);
  }
}
