/*
 * Builds IconListAsyncProvider objects whose context and adapter come from providers, while the
 * listener is passed in on each call.
 */
package de.calrezo.activitylauncher.ui;

import android.content.Context;

import dagger.internal.Provider;

public final class IconListAsyncProvider_Factory {
  private final Provider adapterProvider;
  private final Provider contextProvider;

  /**
   * The first argument feeds the context and the second feeds the adapter; create passes them on
   * in that order.
   */
  private IconListAsyncProvider_Factory(Provider provider, Provider provider2) {
    this.contextProvider = provider;
    this.adapterProvider = provider2;
  }

  public static IconListAsyncProvider_Factory create(Provider provider, Provider provider2) {
    return new IconListAsyncProvider_Factory(provider, provider2);
  }

  public static IconListAsyncProvider newInstance(Context context, IconListAdapter iconListAdapter, AsyncProvider.Listener<IconListAdapter> listener) {
    return new IconListAsyncProvider(context, iconListAdapter, listener);
  }

  /**
   * Both providers are read on every call, so each result may carry a fresh adapter.
   */
  public IconListAsyncProvider get(AsyncProvider.Listener<IconListAdapter> listener) {
    return newInstance((Context) this.contextProvider.get(), (IconListAdapter) this.adapterProvider.get(), listener);
  }
}
