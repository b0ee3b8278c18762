/*
 * Supplies AnalyticsServiceImpl to Dagger. create wraps a Context provider, and every get obtains
 * a Context from it and builds a new service through newInstance.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class AnalyticsServiceImpl_Factory implements Provider {
  @Override
  public AnalyticsServiceImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AnalyticsServiceImpl_Factory create(Provider contextProvider) {
    return new AnalyticsServiceImpl_Factory(contextProvider);
  }

  public static AnalyticsServiceImpl newInstance(Context context) {
    return new AnalyticsServiceImpl(context);
  }

  /**
   * Set once by the private constructor, which only create calls.
   */
  private final Provider contextProvider;

  private AnalyticsServiceImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }
}
