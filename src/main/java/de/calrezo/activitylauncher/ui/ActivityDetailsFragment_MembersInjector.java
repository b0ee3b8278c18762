/*
 * Supplies the InAppReviewService of an ActivityDetailsFragment after the fragment exists. On each
 * call, injectMembers calls get() on the stored provider once, casts the result and passes it to
 * the static injectInAppReviewService, which assigns the fragment's field. The Object overload
 * casts to ActivityDetailsFragment first and throws ClassCastException for anything else.
 */
package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.InAppReviewService;

import unnamed.j00;
import dagger.MembersInjector;

public final class ActivityDetailsFragment_MembersInjector implements MembersInjector {
  private final j00 inAppReviewServiceProvider;

  private ActivityDetailsFragment_MembersInjector(j00 inAppReviewServiceProvider) {
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
  }

  public static MembersInjector create(j00 inAppReviewServiceProvider) {
    return new ActivityDetailsFragment_MembersInjector(inAppReviewServiceProvider);
  }

  public void injectMembers(ActivityDetailsFragment instance) {
    injectInAppReviewService(instance, (InAppReviewService) inAppReviewServiceProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((ActivityDetailsFragment) instance);
  }

  public static void injectInAppReviewService(ActivityDetailsFragment instance,
      InAppReviewService inAppReviewService) {
    instance.inAppReviewService = inAppReviewService;
  }
}
