package de.calrezo.activitylauncher.ui;

import unnamed.bp;
import unnamed.i00;
import unnamed.j00;

/**
 * Adapts ActivityListAdapter_Factory to ActivityListAdapterFactory, so callers pass only the query
 * string.
 */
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
   * Each call wraps a new Impl in bp, so repeated calls give separate instances.
   */
  public static i00 create(
      ActivityListAdapter_Factory delegateFactory) {
    return new bp(new ActivityListAdapter_ActivityListAdapterFactory_Impl(delegateFactory));
  }

  public static j00 createFactoryProvider(
      ActivityListAdapter_Factory delegateFactory) {
    return new bp(new ActivityListAdapter_ActivityListAdapterFactory_Impl(delegateFactory));
  }
}
