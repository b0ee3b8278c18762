/*
 * Creates FavoritesViewModel objects from a FavoritesService and an ActivityListService. get()
 * fetches from both providers, the favorites provider first because arguments are evaluated left
 * to right. It casts each value and passes them to newInstance, which calls the constructor, so
 * every call returns a new view model.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ActivityListService;
import de.calrezo.activitylauncher.services.FavoritesService;

import unnamed.j00;

public final class FavoritesViewModel_Factory implements j00 {
  private final j00 favoritesServiceProvider;

  private final j00 activityListServiceProvider;

  private FavoritesViewModel_Factory(j00 favoritesServiceProvider,
      j00 activityListServiceProvider) {
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.activityListServiceProvider = activityListServiceProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance((FavoritesService) favoritesServiceProvider.get(), (ActivityListService) activityListServiceProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      j00 favoritesServiceProvider,
      j00 activityListServiceProvider) {
    return new FavoritesViewModel_Factory(favoritesServiceProvider, activityListServiceProvider);
  }

  /**
   * Argument order must follow the FavoritesViewModel constructor, with the favorites service
   * first.
   */
  public static FavoritesViewModel newInstance(FavoritesService favoritesService,
      ActivityListService activityListService) {
    return new FavoritesViewModel(favoritesService, activityListService);
  }
}
