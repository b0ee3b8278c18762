/*
 * Builds RootDetectionServiceImpl, which needs no dependencies. create always returns the single
 * factory from InstanceHolder, while get creates a new service on each call through newInstance.
 */
package de.calrezo.activitylauncher.services;

import dagger.internal.Provider;

public final class RootDetectionServiceImpl_Factory implements Provider {
  @Override
  public RootDetectionServiceImpl get() {
    return newInstance();
  }

  public static RootDetectionServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RootDetectionServiceImpl newInstance() {
    return new RootDetectionServiceImpl();
  }

  public static final class InstanceHolder {
    static final RootDetectionServiceImpl_Factory INSTANCE = new RootDetectionServiceImpl_Factory();

    private InstanceHolder() {}
  }
}
