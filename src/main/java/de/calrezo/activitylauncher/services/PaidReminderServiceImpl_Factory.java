/*
 * Supplies PaidReminderServiceImpl to Dagger. create wraps a Context provider, and every get
 * obtains a Context and constructs a new service through newInstance.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class PaidReminderServiceImpl_Factory implements Provider {
  @Override
  public PaidReminderServiceImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PaidReminderServiceImpl_Factory create(Provider contextProvider) {
    return new PaidReminderServiceImpl_Factory(contextProvider);
  }

  public static PaidReminderServiceImpl newInstance(Context context) {
    return new PaidReminderServiceImpl(context);
  }

  /**
   * Assigned only in the private constructor, which only create calls.
   */
  private final Provider contextProvider;

  private PaidReminderServiceImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }
}
