/*
 * Injects PaidDialogFragment's settingsService and analyticsService fields from two providers.
 * injectMembers sets the settings service first and the analytics service second, calling each
 * provider once. The static setters assign the fields directly and can be used on their own.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.AnalyticsService;
import de.calrezo.activitylauncher.services.SettingsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaidDialogFragment_MembersInjector implements MembersInjector {
  private final Provider analyticsServiceProvider;
  private final Provider settingsServiceProvider;

  /**
   * Each provider result is cast to its service type before assignment; a mismatch throws
   * ClassCastException.
   */
  public void injectMembers(PaidDialogFragment paidDialogFragment) {
    injectSettingsService(paidDialogFragment, (SettingsService) this.settingsServiceProvider.get());
    injectAnalyticsService(paidDialogFragment, (AnalyticsService) this.analyticsServiceProvider.get());
  }

  public void injectMembers(Object o) {
    injectMembers((PaidDialogFragment) o);
  }

  /**
   * The first argument is the settings provider and the second the analytics provider; create
   * passes them in that order.
   */
  private PaidDialogFragment_MembersInjector(Provider provider, Provider provider2) {
    this.settingsServiceProvider = provider;
    this.analyticsServiceProvider = provider2;
  }

  public static MembersInjector create(Provider provider, Provider provider2) {
    return new PaidDialogFragment_MembersInjector(provider, provider2);
  }

  public static void injectSettingsService(PaidDialogFragment paidDialogFragment, SettingsService settingsService) {
    paidDialogFragment.settingsService = settingsService;
  }

  public static void injectAnalyticsService(PaidDialogFragment paidDialogFragment, AnalyticsService analyticsService) {
    paidDialogFragment.analyticsService = analyticsService;
  }
}
