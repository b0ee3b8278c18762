/*
 * Fills PackageListFragment's adapter and view-intent parser fields from two providers.
 * injectMembers sets the adapter first and the parser second, reading each provider once per call.
 * The static setters write the fields directly, so they can be used without an injector instance.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ViewIntentParserService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PackageListFragment_MembersInjector implements MembersInjector {
  private final Provider packageListAdapterProvider;
  private final Provider viewIntentParserServiceProvider;

  /**
   * Casts each provider result to its declared type; a provider of the wrong type fails here with
   * a ClassCastException.
   */
  public void injectMembers(PackageListFragment packageListFragment) {
    injectPackageListAdapter(packageListFragment, (PackageListAdapter) this.packageListAdapterProvider.get());
    injectViewIntentParserService(packageListFragment, (ViewIntentParserService) this.viewIntentParserServiceProvider.get());
  }

  public void injectMembers(Object o) {
    injectMembers((PackageListFragment) o);
  }

  /**
   * The first provider supplies the adapter and the second the parser; create keeps this order.
   */
  private PackageListFragment_MembersInjector(Provider provider, Provider provider2) {
    this.packageListAdapterProvider = provider;
    this.viewIntentParserServiceProvider = provider2;
  }

  public static MembersInjector create(Provider provider, Provider provider2) {
    return new PackageListFragment_MembersInjector(provider, provider2);
  }

  public static void injectPackageListAdapter(PackageListFragment packageListFragment, PackageListAdapter packageListAdapter) {
    packageListFragment.packageListAdapter = packageListAdapter;
  }

  public static void injectViewIntentParserService(PackageListFragment packageListFragment, ViewIntentParserService viewIntentParserService) {
    packageListFragment.viewIntentParserService = viewIntentParserService;
  }
}
