/*
 * Injects an IconPickerDialogFragment with the IconListAsyncProviderFactory taken from a provider.
 */
package de.calrezo.activitylauncher.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IconPickerDialogFragment_MembersInjector implements MembersInjector {
  private final Provider iconListAsyncProviderFactoryProvider;

  public void injectMembers(IconPickerDialogFragment iconPickerDialogFragment) {
    // The provider is read on each injection, not cached.
    injectIconListAsyncProviderFactory(iconPickerDialogFragment, (IconListAsyncProvider.IconListAsyncProviderFactory) this.iconListAsyncProviderFactoryProvider.get());
  }

  /**
   * Untyped entry point required by MembersInjector; any object that is not an
   * IconPickerDialogFragment fails the cast.
   */
  public void injectMembers(Object o) {
    injectMembers((IconPickerDialogFragment) o);
  }

  private IconPickerDialogFragment_MembersInjector(Provider provider) {
    this.iconListAsyncProviderFactoryProvider = provider;
  }

  public static MembersInjector create(Provider provider) {
    return new IconPickerDialogFragment_MembersInjector(provider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectIconListAsyncProviderFactory(IconPickerDialogFragment iconPickerDialogFragment, IconListAsyncProvider.IconListAsyncProviderFactory iconListAsyncProviderFactory) {
    iconPickerDialogFragment.iconListAsyncProviderFactory = iconListAsyncProviderFactory;
  }
}
