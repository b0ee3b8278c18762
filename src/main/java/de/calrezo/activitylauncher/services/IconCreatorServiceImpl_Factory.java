/*
 * Builds IconCreatorServiceImpl for Dagger from a Context provider and an IntentSigningService
 * provider. create stores both, and each get resolves them and constructs a new service.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class IconCreatorServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider signingServiceProvider;

  private IconCreatorServiceImpl_Factory(Provider contextProvider,
      Provider signingServiceProvider) {
    this.contextProvider = contextProvider;
    this.signingServiceProvider = signingServiceProvider;
  }

  @Override
  public IconCreatorServiceImpl get() {
    // Both providers are raw, so each value is cast on every call; a wrongly bound provider fails
    // here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (IntentSigningService) signingServiceProvider.get());
  }

  public static IconCreatorServiceImpl_Factory create(Provider contextProvider,
      Provider signingServiceProvider) {
    return new IconCreatorServiceImpl_Factory(contextProvider, signingServiceProvider);
  }

  public static IconCreatorServiceImpl newInstance(Context context,
      IntentSigningService signingService) {
    return new IconCreatorServiceImpl(context, signingService);
  }
}
