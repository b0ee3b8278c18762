/*
 * Sets the ActivityLauncherService field on a BaseActivityListFragment once the fragment exists.
 * injectMembers fetches a value from the stored provider on each call, casts it and passes it to
 * the static injectActivityLauncherService, which assigns the field directly. The Object overload
 * casts to BaseActivityListFragment first, so an unrelated object throws ClassCastException. A
 * null instance fails with NullPointerException at the assignment.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ActivityLauncherService;

import unnamed.j00;
import dagger.MembersInjector;

public final class BaseActivityListFragment_MembersInjector implements MembersInjector {
  private final j00 activityLauncherServiceProvider;

  private BaseActivityListFragment_MembersInjector(
      j00 activityLauncherServiceProvider) {
    this.activityLauncherServiceProvider = activityLauncherServiceProvider;
  }

  public static MembersInjector create(
      j00 activityLauncherServiceProvider) {
    return new BaseActivityListFragment_MembersInjector(activityLauncherServiceProvider);
  }

  public void injectMembers(BaseActivityListFragment instance) {
    injectActivityLauncherService(instance, (ActivityLauncherService) activityLauncherServiceProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((BaseActivityListFragment) instance);
  }

  public static void injectActivityLauncherService(BaseActivityListFragment instance,
      ActivityLauncherService activityLauncherService) {
    instance.activityLauncherService = activityLauncherService;
  }
}
