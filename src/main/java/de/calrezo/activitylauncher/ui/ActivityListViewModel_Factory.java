/*
 * Creates ActivityListViewModel objects from an ActivityListService and a SavedStateHandle. On
 * every call, get() reads both providers in that order, casts the values and passes them to
 * newInstance, which calls the constructor, so no view model is reused. Factories come only from
 * create(), because the constructor is private.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ActivityListService;

import androidx.lifecycle.SavedStateHandle;

import unnamed.j00;

public final class ActivityListViewModel_Factory implements j00 {
  private final j00 activityListServiceProvider;

  private final j00 savedStateHandleProvider;

  private ActivityListViewModel_Factory(j00 activityListServiceProvider,
      j00 savedStateHandleProvider) {
    this.activityListServiceProvider = activityListServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ActivityListViewModel get() {
    return newInstance((ActivityListService) activityListServiceProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ActivityListViewModel_Factory create(
      j00 activityListServiceProvider,
      j00 savedStateHandleProvider) {
    return new ActivityListViewModel_Factory(activityListServiceProvider, savedStateHandleProvider);
  }

  public static ActivityListViewModel newInstance(ActivityListService activityListService,
      SavedStateHandle savedStateHandle) {
    return new ActivityListViewModel(activityListService, savedStateHandle);
  }
}
