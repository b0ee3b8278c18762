/*
 * Creates a new IconListAdapter on each get, taking its IconLoaderService from the wrapped
 * provider at that moment.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.IconLoaderService;

import dagger.internal.Provider;

public final class IconListAdapter_Factory implements Provider {
  private final Provider iconLoaderServiceProvider;

  @Override
  public IconListAdapter get() {
    return newInstance((IconLoaderService) iconLoaderServiceProvider.get());
  }

  private IconListAdapter_Factory(Provider provider) {
    this.iconLoaderServiceProvider = provider;
  }

  public static IconListAdapter_Factory create(Provider provider) {
    return new IconListAdapter_Factory(provider);
  }

  /**
   * Lets callers that already hold an IconLoaderService build the adapter without a provider.
   */
  public static IconListAdapter newInstance(IconLoaderService iconLoaderService) {
    return new IconListAdapter(iconLoaderService);
  }
}
