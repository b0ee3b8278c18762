/*
 * Declares one injection method that receives an ActivityDetailsFragment instance.
 */
package de.calrezo.activitylauncher.ui;

public interface ActivityDetailsFragment_GeneratedInjector {
  void injectActivityDetailsFragment(ActivityDetailsFragment activityDetailsFragment);
}
