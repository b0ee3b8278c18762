/*
 * Supplies InAppReviewServiceImplStub, which needs no dependencies. create always returns the
 * shared factory from InstanceHolder, and each get builds a fresh stub through newInstance.
 */
package de.calrezo.activitylauncher.services;

import dagger.internal.Provider;

public final class InAppReviewServiceImplStub_Factory implements Provider {
  @Override
  public InAppReviewServiceImplStub get() {
    return newInstance();
  }

  public static InAppReviewServiceImplStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppReviewServiceImplStub newInstance() {
    return new InAppReviewServiceImplStub();
  }

  public static final class InstanceHolder {
    static final InAppReviewServiceImplStub_Factory INSTANCE = new InAppReviewServiceImplStub_Factory();

    private InstanceHolder() {}
  }
}
