/*
 * Adapts ActivityListAdapter_Factory to the ActivityListAdapter.ActivityListAdapterFactory
 * interface, so callers pass only a query string. create(String) forwards to the delegate, which
 * reads an ActivityListService from its provider and builds a new adapter each time. The two
 * static methods both wrap an Impl in InstanceFactory and differ only in the Provider type they
 * return.
 */
package de.calrezo.activitylauncher.ui;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ActivityListAdapter_ActivityListAdapterFactory_Impl implements ActivityListAdapter.ActivityListAdapterFactory {
  private final ActivityListAdapter_Factory delegateFactory;

  public ActivityListAdapter_ActivityListAdapterFactory_Impl(ActivityListAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivityListAdapter create(String query) {
    return delegateFactory.get(query);
  }

  /**
   * Each call wraps a new Impl in an InstanceFactory, so repeated calls give separate instances.
   */
  public static javax.inject.Provider create(
      ActivityListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new ActivityListAdapter_ActivityListAdapterFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ActivityListAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new ActivityListAdapter_ActivityListAdapterFactory_Impl(delegateFactory));
  }
}
