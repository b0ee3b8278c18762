/*
 * Keeps the qualified class name of ActivityListViewModel as a string key, beside a field of that
 * type.
 */
package de.calrezo.activitylauncher.ui;

public final class ActivityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActivityListViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.ui.ActivityListViewModel";
}
