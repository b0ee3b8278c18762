/*
 * Supplies RecentActivitiesServiceImpl to Dagger. create stores a Context provider, and every get
 * asks it for a Context and passes it to newInstance, which always constructs a new service
 * instance.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class RecentActivitiesServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private RecentActivitiesServiceImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentActivitiesServiceImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RecentActivitiesServiceImpl_Factory create(Provider contextProvider) {
    return new RecentActivitiesServiceImpl_Factory(contextProvider);
  }

  public static RecentActivitiesServiceImpl newInstance(Context context) {
    return new RecentActivitiesServiceImpl(context);
  }
}
