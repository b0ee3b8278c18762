/*
 * Adapts IconListAsyncProvider_Factory to the IconListAsyncProviderFactory interface, so callers
 * create providers by passing only a listener.
 */
package de.calrezo.activitylauncher.ui;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class IconListAsyncProvider_IconListAsyncProviderFactory_Impl implements IconListAsyncProvider.IconListAsyncProviderFactory {
  private final IconListAsyncProvider_Factory delegateFactory;

  public IconListAsyncProvider_IconListAsyncProviderFactory_Impl(IconListAsyncProvider_Factory iconListAsyncProvider_Factory) {
    this.delegateFactory = iconListAsyncProvider_Factory;
  }

  @Override
  public IconListAsyncProvider create(AsyncProvider.Listener<IconListAdapter> listener) {
    // The listener is forwarded as given; the delegate supplies the context and the adapter.
    return this.delegateFactory.get(listener);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, so every get on the result yields
   * that same Impl.
   */
  public static Factory create(IconListAsyncProvider_Factory iconListAsyncProvider_Factory) {
    return InstanceFactory.create(new IconListAsyncProvider_IconListAsyncProviderFactory_Impl(iconListAsyncProvider_Factory));
  }

  public static Provider createFactoryProvider(IconListAsyncProvider_Factory iconListAsyncProvider_Factory) {
    return InstanceFactory.create(new IconListAsyncProvider_IconListAsyncProviderFactory_Impl(iconListAsyncProvider_Factory));
  }
}
