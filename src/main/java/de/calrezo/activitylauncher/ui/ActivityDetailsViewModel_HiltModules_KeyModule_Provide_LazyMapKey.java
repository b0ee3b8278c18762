/*
 * Keeps the qualified class name of ActivityDetailsViewModel as a string key, next to a field
 * typed with that class.
 */
package de.calrezo.activitylauncher.ui;

public final class ActivityDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActivityDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.ui.ActivityDetailsViewModel";
}
