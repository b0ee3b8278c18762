/*
 * Supplies ActivityLauncherServiceImpl instances to Dagger. create stores a Context provider, and
 * each get asks it for a Context and builds a new service through newInstance.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class ActivityLauncherServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private ActivityLauncherServiceImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityLauncherServiceImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ActivityLauncherServiceImpl_Factory create(Provider contextProvider) {
    return new ActivityLauncherServiceImpl_Factory(contextProvider);
  }

  public static ActivityLauncherServiceImpl newInstance(Context context) {
    return new ActivityLauncherServiceImpl(context);
  }
}
