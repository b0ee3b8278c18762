/*
 * Declares one injection method that receives an ActivityListFragment instance.
 */
package de.calrezo.activitylauncher.ui;

public interface ActivityListFragment_GeneratedInjector {
  void injectActivityListFragment(ActivityListFragment activityListFragment);
}
