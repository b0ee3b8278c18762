/*
 * Supplies IntentSigningServiceImpl to Dagger. create stores a Context provider, and each get
 * requests a Context from it and calls newInstance, which constructs a new service every time, so
 * a single factory can yield many instances.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import dagger.internal.Provider;

public final class IntentSigningServiceImpl_Factory implements Provider {
  private final Provider contextProvider;

  private IntentSigningServiceImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentSigningServiceImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static IntentSigningServiceImpl_Factory create(Provider contextProvider) {
    return new IntentSigningServiceImpl_Factory(contextProvider);
  }

  public static IntentSigningServiceImpl newInstance(Context context) {
    return new IntentSigningServiceImpl(context);
  }
}
