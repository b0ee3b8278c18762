package de.calrezo.activitylauncher.services;

import unnamed.Provider;

public final class PaidReminderServiceImpl_Factory implements Provider {
  @Override
  public PaidReminderServiceImpl get() {
    return newInstance();
  }

  /**
   * Returns the shared factory on every call. Services are still created fresh by get().
   */
  public static PaidReminderServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaidReminderServiceImpl newInstance() {
    return new PaidReminderServiceImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first accessed. JVM class initialization makes this
     * thread-safe.
     */
    static final PaidReminderServiceImpl_Factory INSTANCE = new PaidReminderServiceImpl_Factory();

    private InstanceHolder() {}
  }
}
