/*
 * Sets the SettingsService field on a DisclaimerDialogFragment after it is created. injectMembers
 * calls get() on the stored provider, casts the value to SettingsService and passes it to the
 * static injectSettingsService, which writes the field. Whether repeated injections share one
 * service depends on what that provider returns.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.SettingsService;

import unnamed.j00;
import dagger.MembersInjector;

public final class DisclaimerDialogFragment_MembersInjector implements MembersInjector {
  private final j00 settingsServiceProvider;

  private DisclaimerDialogFragment_MembersInjector(
      j00 settingsServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
  }

  public static MembersInjector create(
      j00 settingsServiceProvider) {
    return new DisclaimerDialogFragment_MembersInjector(settingsServiceProvider);
  }

  public void injectMembers(DisclaimerDialogFragment instance) {
    injectSettingsService(instance, (SettingsService) settingsServiceProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((DisclaimerDialogFragment) instance);
  }

  public static void injectSettingsService(DisclaimerDialogFragment instance,
      SettingsService settingsService) {
    instance.settingsService = settingsService;
  }
}
