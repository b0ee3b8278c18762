/*
 * Fills two fields of an ActivityListFragment after construction: its ActivityListAdapterFactory
 * and its ViewIntentParserService. injectMembers asks each stored provider for a value, casts it
 * and hands it to the matching static setter, the adapter factory first and then the parser
 * service. The static setters assign the fragment's fields directly, so those fields must be
 * reachable from this package. Each setter can also be called on its own to set a single
 * dependency.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ViewIntentParserService;

import unnamed.j00;
import dagger.MembersInjector;

public final class ActivityListFragment_MembersInjector implements MembersInjector {
  private final j00 activityListAdapterFactoryProvider;

  private final j00 viewIntentParserServiceProvider;

  private ActivityListFragment_MembersInjector(
      j00 activityListAdapterFactoryProvider,
      j00 viewIntentParserServiceProvider) {
    this.activityListAdapterFactoryProvider = activityListAdapterFactoryProvider;
    this.viewIntentParserServiceProvider = viewIntentParserServiceProvider;
  }

  public static MembersInjector create(
      j00 activityListAdapterFactoryProvider,
      j00 viewIntentParserServiceProvider) {
    return new ActivityListFragment_MembersInjector(activityListAdapterFactoryProvider, viewIntentParserServiceProvider);
  }

  /**
   * If the first cast fails with ClassCastException, the parser service is never fetched or set,
   * and the fragment is left half injected.
   */
  public void injectMembers(ActivityListFragment instance) {
    injectActivityListAdapterFactory(instance, (ActivityListAdapter.ActivityListAdapterFactory) activityListAdapterFactoryProvider.get());
    injectViewIntentParserService(instance, (ViewIntentParserService) viewIntentParserServiceProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((ActivityListFragment) instance);
  }

  public static void injectActivityListAdapterFactory(ActivityListFragment instance,
      ActivityListAdapter.ActivityListAdapterFactory activityListAdapterFactory) {
    instance.activityListAdapterFactory = activityListAdapterFactory;
  }

  public static void injectViewIntentParserService(ActivityListFragment instance,
      ViewIntentParserService viewIntentParserService) {
    instance.viewIntentParserService = viewIntentParserService;
  }
}
