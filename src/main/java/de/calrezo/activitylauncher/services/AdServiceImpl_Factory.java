/*
 * Builds AdServiceImpl, which takes no dependencies. create always returns the single factory held
 * in InstanceHolder, while each get still constructs a new service.
 */
package de.calrezo.activitylauncher.services;

import dagger.internal.Provider;

public final class AdServiceImpl_Factory implements Provider {
  @Override
  public AdServiceImpl get() {
    return newInstance();
  }

  public static AdServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdServiceImpl newInstance() {
    return new AdServiceImpl();
  }

  public static final class InstanceHolder {
    static final AdServiceImpl_Factory INSTANCE = new AdServiceImpl_Factory();

    private InstanceHolder() {}
  }
}
