/*
 * Builds ActivityListAdapter objects that need an injected ActivityListService plus a filter
 * string known only at call time. get(filterText) fetches the service from the stored provider on
 * each call and passes both values to newInstance, so every call yields a new adapter.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ActivityListService;

import unnamed.j00;

public final class ActivityListAdapter_Factory {
  private final j00 activityListServiceProvider;

  private ActivityListAdapter_Factory(j00 activityListServiceProvider) {
    this.activityListServiceProvider = activityListServiceProvider;
  }

  public ActivityListAdapter get(String filterText) {
    return newInstance((ActivityListService) activityListServiceProvider.get(), filterText);
  }

  public static ActivityListAdapter_Factory create(
      j00 activityListServiceProvider) {
    return new ActivityListAdapter_Factory(activityListServiceProvider);
  }

  public static ActivityListAdapter newInstance(ActivityListService activityListService,
      String filterText) {
    return new ActivityListAdapter(activityListService, filterText);
  }
}
