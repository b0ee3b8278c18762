/*
 * Fills eight service fields of a MainActivity from eight j00 values supplied at creation. create
 * passes its arguments, in the same order, to the private constructor. injectMembers calls get()
 * on each j00, casts the result and passes it to a matching static setter.
 */
package de.calrezo.activitylauncher;

import de.calrezo.activitylauncher.services.AdService;
import de.calrezo.activitylauncher.services.AnalyticsService;
import de.calrezo.activitylauncher.services.FavoritesService;
import de.calrezo.activitylauncher.services.PackageListService;
import de.calrezo.activitylauncher.services.PaidReminderService;
import de.calrezo.activitylauncher.services.RecentActivitiesService;
import de.calrezo.activitylauncher.services.SettingsService;
import de.calrezo.activitylauncher.services.ViewIntentParserService;

import unnamed.j00;
import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector {
   /**
    * All eight fields share the type j00, so only their position in create's parameter list ties
    * each one to its service. A swapped argument shows up only as a ClassCastException in
    * injectMembers.
    */
   private final j00 settingsServiceProvider;
   private final j00 favoritesServiceProvider;
   private final j00 recentActivitiesServiceProvider;
   private final j00 viewIntentParserServiceProvider;
   private final j00 packageListServiceProvider;
   private final j00 adServiceProvider;
   private final j00 analyticsServiceProvider;
   private final j00 paidReminderServiceProvider;

   /**
    * Stores each argument unchanged; nothing is read from the j00 values until injectMembers runs.
    */
   private MainActivity_MembersInjector(j00 settingsServiceProvider,
      j00 favoritesServiceProvider,
      j00 recentActivitiesServiceProvider,
      j00 viewIntentParserServiceProvider,
      j00 packageListServiceProvider, j00 adServiceProvider,
      j00 analyticsServiceProvider,
      j00 paidReminderServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.recentActivitiesServiceProvider = recentActivitiesServiceProvider;
    this.viewIntentParserServiceProvider = viewIntentParserServiceProvider;
    this.packageListServiceProvider = packageListServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.paidReminderServiceProvider = paidReminderServiceProvider;
   }

   /**
    * Arguments must follow the declared parameter order exactly, because the compiler cannot tell
    * eight j00 parameters apart.
    */
   public static MembersInjector create(j00 settingsServiceProvider,
      j00 favoritesServiceProvider,
      j00 recentActivitiesServiceProvider,
      j00 viewIntentParserServiceProvider,
      j00 packageListServiceProvider, j00 adServiceProvider,
      j00 analyticsServiceProvider,
      j00 paidReminderServiceProvider) {
    return new MainActivity_MembersInjector(settingsServiceProvider, favoritesServiceProvider, recentActivitiesServiceProvider, viewIntentParserServiceProvider, packageListServiceProvider, adServiceProvider, analyticsServiceProvider, paidReminderServiceProvider);
   }

   /**
    * Calls get() on each j00 once per call, settings first and paid reminder last. If one get() or
    * cast throws, the fields set before it keep their new values and the later fields are left as
    * they were.
    */
   public void injectMembers(MainActivity instance) {
      injectSettingsService(instance, (SettingsService)this.settingsServiceProvider.get());
      injectFavoritesService(instance, (FavoritesService)this.favoritesServiceProvider.get());
      injectRecentActivitiesService(instance, (RecentActivitiesService)this.recentActivitiesServiceProvider.get());
      injectViewIntentParserService(instance, (ViewIntentParserService)this.viewIntentParserServiceProvider.get());
      injectPackageListService(instance, (PackageListService)this.packageListServiceProvider.get());
      injectAdService(instance, (AdService)this.adServiceProvider.get());
      injectAnalyticsService(instance, (AnalyticsService)this.analyticsServiceProvider.get());
      injectPaidReminderService(instance, (PaidReminderService)this.paidReminderServiceProvider.get());
   }

   /**
    * Object overload; an argument that is not a MainActivity throws ClassCastException before any
    * field is set.
    */
   public void injectMembers(Object instance) {
      injectMembers((MainActivity)instance);
   }

   /**
    * Static setters like this one can be called on their own, without an injector. None of them
    * checks for null, so a null argument leaves the field null.
    */
   public static void injectSettingsService(MainActivity instance,
      SettingsService settingsService) {
    instance.settingsService = settingsService;
   }

   public static void injectFavoritesService(MainActivity instance,
      FavoritesService favoritesService) {
    instance.favoritesService = favoritesService;
   }

   public static void injectRecentActivitiesService(MainActivity instance,
      RecentActivitiesService recentActivitiesService) {
    instance.recentActivitiesService = recentActivitiesService;
   }

   public static void injectViewIntentParserService(MainActivity instance,
      ViewIntentParserService viewIntentParserService) {
    instance.viewIntentParserService = viewIntentParserService;
   }

   public static void injectPackageListService(MainActivity instance,
      PackageListService packageListService) {
    instance.packageListService = packageListService;
   }

   /**
    * Set sixth in injectMembers, after the package list service and before the analytics service.
    */
   public static void injectAdService(MainActivity instance, AdService adService) {
    instance.adService = adService;
   }

   public static void injectAnalyticsService(MainActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
   }

   /**
    * Like the other setters, it overwrites any value already in the field, so a second
    * injectMembers call replaces all eight.
    */
   public static void injectPaidReminderService(MainActivity instance,
      PaidReminderService paidReminderService) {
    instance.paidReminderService = paidReminderService;
   }
}
