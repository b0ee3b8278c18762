package de.calrezo.activitylauncher.services;

import unnamed.Provider;

public final class AnalyticsServiceImpl_Factory implements Provider {
  @Override
  public AnalyticsServiceImpl get() {
    return newInstance();
  }

  /**
   * Returns one shared factory for all callers. Services from get() are not shared.
   */
  public static AnalyticsServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsServiceImpl newInstance() {
    return new AnalyticsServiceImpl();
  }

  public static final class InstanceHolder {
    /**
     * Lazily created when InstanceHolder is first touched. Class initialization guarantees a
     * single instance.
     */
    static final AnalyticsServiceImpl_Factory INSTANCE = new AnalyticsServiceImpl_Factory();

    private InstanceHolder() {}
  }
}
