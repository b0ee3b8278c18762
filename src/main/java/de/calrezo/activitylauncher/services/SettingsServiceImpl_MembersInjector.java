/*
 * Sets the RootDetectionService dependency on a SettingsServiceImpl that has already been built.
 * injectMembers takes a fresh get() result from the stored field, casts it and passes it to the
 * static setter. The Object overload casts first, so an instance of any other type throws
 * ClassCastException.
 */
package de.calrezo.activitylauncher.services;

import unnamed.j00;
import dagger.MembersInjector;

public final class SettingsServiceImpl_MembersInjector implements MembersInjector {
  private final j00 rootDetectionServiceProvider;

  private SettingsServiceImpl_MembersInjector(j00 rootDetectionServiceProvider) {
    this.rootDetectionServiceProvider = rootDetectionServiceProvider;
  }

  public static MembersInjector create(j00 rootDetectionServiceProvider) {
    return new SettingsServiceImpl_MembersInjector(rootDetectionServiceProvider);
  }

  public void injectMembers(SettingsServiceImpl instance) {
    injectRootDetectionService(instance, (RootDetectionService) rootDetectionServiceProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((SettingsServiceImpl) instance);
  }

  public static void injectRootDetectionService(SettingsServiceImpl instance,
      RootDetectionService rootDetectionService) {
    // Writes the field directly, so rootDetectionService must stay visible to this package, and a
    // null instance throws NullPointerException here.
    instance.rootDetectionService = rootDetectionService;
  }
}
