/*
 * Creates RecentsViewModel instances from two service providers. Each get reads both providers
 * afresh and passes the recent-activities service first and the activity-list service second.
 * newInstance is the direct path for callers that already hold both services.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ActivityListService;
import de.calrezo.activitylauncher.services.RecentActivitiesService;

import dagger.internal.Provider;

public final class RecentsViewModel_Factory implements Provider {
  private final Provider activityListServiceProvider;
  private final Provider recentActivitiesServiceProvider;

  @Override
  public RecentsViewModel get() {
    return newInstance((RecentActivitiesService) recentActivitiesServiceProvider.get(), (ActivityListService) activityListServiceProvider.get());
  }

  /**
   * Argument order matters: the first provider is taken as RecentActivitiesService and the second
   * as ActivityListService.
   */
  private RecentsViewModel_Factory(Provider provider, Provider provider2) {
    this.recentActivitiesServiceProvider = provider;
    this.activityListServiceProvider = provider2;
  }

  public static RecentsViewModel_Factory create(Provider provider, Provider provider2) {
    return new RecentsViewModel_Factory(provider, provider2);
  }

  public static RecentsViewModel newInstance(RecentActivitiesService recentActivitiesService, ActivityListService activityListService) {
    return new RecentsViewModel(recentActivitiesService, activityListService);
  }
}
