/*
 * Fills three fields of the SettingsFragment from the settings.ui package, each from its own
 * provider. injectMembers assigns the root detection service, then the settings service, then the
 * activity list service, and reads each provider once per call. The static setters write the
 * fields directly, so they work without an injector instance.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ActivityListService;
import de.calrezo.activitylauncher.services.RootDetectionService;
import de.calrezo.activitylauncher.services.SettingsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

import settings.ui.SettingsFragment;

public final class SettingsFragment_MembersInjector implements MembersInjector {
  private final Provider activityListServiceProvider;
  private final Provider rootDetectionServiceProvider;
  private final Provider settingsServiceProvider;

  /**
   * Every provider result is cast to its service type; a provider bound to the wrong type fails at
   * the cast.
   */
  public void injectMembers(SettingsFragment settingsFragment) {
    injectRootDetectionService(settingsFragment, (RootDetectionService) this.rootDetectionServiceProvider.get());
    injectSettingsService(settingsFragment, (SettingsService) this.settingsServiceProvider.get());
    injectActivityListService(settingsFragment, (ActivityListService) this.activityListServiceProvider.get());
  }

  /**
   * Untyped MembersInjector entry; passing anything other than that SettingsFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object o) {
    injectMembers((SettingsFragment) o);
  }

  /**
   * Providers are matched by position: first is root detection, second is settings, third is
   * activity list. create forwards them unchanged.
   */
  private SettingsFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
    this.rootDetectionServiceProvider = provider;
    this.settingsServiceProvider = provider2;
    this.activityListServiceProvider = provider3;
  }

  public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
    return new SettingsFragment_MembersInjector(provider, provider2, provider3);
  }

  /**
   * The target class lives in another package, so this field must be public there for this
   * assignment to compile.
   */
  public static void injectRootDetectionService(SettingsFragment settingsFragment, RootDetectionService rootDetectionService) {
    settingsFragment.rootDetectionService = rootDetectionService;
  }

  public static void injectSettingsService(SettingsFragment settingsFragment, SettingsService settingsService) {
    settingsFragment.settingsService = settingsService;
  }

  public static void injectActivityListService(SettingsFragment settingsFragment, ActivityListService activityListService) {
    settingsFragment.activityListService = activityListService;
  }
}
