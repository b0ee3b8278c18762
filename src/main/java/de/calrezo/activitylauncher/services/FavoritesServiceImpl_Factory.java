/*
 * Supplies FavoritesServiceImpl to Dagger. create keeps a Context provider, and each get call asks
 * that provider for a Context and passes it to newInstance, which constructs a new service every
 * time.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class FavoritesServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private FavoritesServiceImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesServiceImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static FavoritesServiceImpl_Factory create(Provider contextProvider) {
    return new FavoritesServiceImpl_Factory(contextProvider);
  }

  public static FavoritesServiceImpl newInstance(Context context) {
    return new FavoritesServiceImpl(context);
  }
}
