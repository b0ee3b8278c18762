/*
 * Creates ActivityDetailsViewModel objects from nine dependencies: eight services and a
 * SavedStateHandle. Each dependency is held as a provider field. get() calls every provider's
 * get() once, casts each result to its expected type and passes all nine to newInstance, which
 * calls the view model constructor. Nothing is cached, so each get() yields a new view model and
 * fresh provider lookups. A factory can only be obtained through create(), since the constructor
 * is private.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ActivityLauncherService;
import de.calrezo.activitylauncher.services.ActivityListService;
import de.calrezo.activitylauncher.services.FavoritesService;
import de.calrezo.activitylauncher.services.IconCreatorService;
import de.calrezo.activitylauncher.services.IconLoaderService;
import de.calrezo.activitylauncher.services.RecentActivitiesService;
import de.calrezo.activitylauncher.services.SettingsService;
import de.calrezo.activitylauncher.services.ShareActivityService;

import androidx.lifecycle.SavedStateHandle;

import unnamed.j00;

public final class ActivityDetailsViewModel_Factory implements j00 {
  private final j00 activityListServiceProvider;

  private final j00 favoritesServiceProvider;

  private final j00 activityLauncherServiceProvider;

  private final j00 iconCreatorServiceProvider;

  private final j00 shareActivityServiceProvider;

  private final j00 iconLoaderServiceProvider;

  private final j00 recentActivitiesServiceProvider;

  private final j00 settingsServiceProvider;

  /**
   * Supplies the SavedStateHandle passed as the view model's savedStateHandle argument.
   */
  private final j00 savedStateHandleProvider;

  /**
   * Stores the nine providers unchanged. None of them is called until get(), so building the
   * factory creates no services.
   */
  private ActivityDetailsViewModel_Factory(j00 activityListServiceProvider,
      j00 favoritesServiceProvider, j00 activityLauncherServiceProvider,
      j00 iconCreatorServiceProvider, j00 shareActivityServiceProvider,
      j00 iconLoaderServiceProvider, j00 recentActivitiesServiceProvider,
      j00 settingsServiceProvider, j00 savedStateHandleProvider) {
    this.activityListServiceProvider = activityListServiceProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.activityLauncherServiceProvider = activityLauncherServiceProvider;
    this.iconCreatorServiceProvider = iconCreatorServiceProvider;
    this.shareActivityServiceProvider = shareActivityServiceProvider;
    this.iconLoaderServiceProvider = iconLoaderServiceProvider;
    this.recentActivitiesServiceProvider = recentActivitiesServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order, from
   * activityListServiceProvider to savedStateHandleProvider. A provider that returns the wrong
   * type fails here with ClassCastException before any view model is built.
   */
  @Override
  public ActivityDetailsViewModel get() {
    return newInstance((ActivityListService) activityListServiceProvider.get(), (FavoritesService) favoritesServiceProvider.get(), (ActivityLauncherService) activityLauncherServiceProvider.get(), (IconCreatorService) iconCreatorServiceProvider.get(), (ShareActivityService) shareActivityServiceProvider.get(), (IconLoaderService) iconLoaderServiceProvider.get(), (RecentActivitiesService) recentActivitiesServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Parameter order matches the private constructor. Because all nine parameters have type j00,
   * swapping two arguments still compiles but fails with ClassCastException at the first get().
   */
  public static ActivityDetailsViewModel_Factory create(
      j00 activityListServiceProvider, j00 favoritesServiceProvider,
      j00 activityLauncherServiceProvider, j00 iconCreatorServiceProvider,
      j00 shareActivityServiceProvider, j00 iconLoaderServiceProvider,
      j00 recentActivitiesServiceProvider, j00 settingsServiceProvider,
      j00 savedStateHandleProvider) {
    return new ActivityDetailsViewModel_Factory(activityListServiceProvider, favoritesServiceProvider, activityLauncherServiceProvider, iconCreatorServiceProvider, shareActivityServiceProvider, iconLoaderServiceProvider, recentActivitiesServiceProvider, settingsServiceProvider, savedStateHandleProvider);
  }

  /**
   * Passes the arguments positionally to the ActivityDetailsViewModel constructor, so this order
   * must follow that constructor's parameter list. It can also be called directly with services
   * that already exist.
   */
  public static ActivityDetailsViewModel newInstance(ActivityListService activityListService,
      FavoritesService favoritesService, ActivityLauncherService activityLauncherService,
      IconCreatorService iconCreatorService, ShareActivityService shareActivityService,
      IconLoaderService iconLoaderService, RecentActivitiesService recentActivitiesService,
      SettingsService settingsService, SavedStateHandle savedStateHandle) {
    return new ActivityDetailsViewModel(activityListService, favoritesService, activityLauncherService, iconCreatorService, shareActivityService, iconLoaderService, recentActivitiesService, settingsService, savedStateHandle);
  }
}
