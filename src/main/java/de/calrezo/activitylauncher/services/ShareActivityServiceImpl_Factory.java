/*
 * Builds ShareActivityServiceImpl objects from a Context. Each get() reads contextProvider afresh,
 * casts the value to Context and calls newInstance, so every call returns a new service.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;

import unnamed.j00;

public final class ShareActivityServiceImpl_Factory implements j00 {
  private final j00 contextProvider;

  private ShareActivityServiceImpl_Factory(j00 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareActivityServiceImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ShareActivityServiceImpl_Factory create(j00 contextProvider) {
    return new ShareActivityServiceImpl_Factory(contextProvider);
  }

  public static ShareActivityServiceImpl newInstance(Context context) {
    return new ShareActivityServiceImpl(context);
  }
}
