/*
 * Keeps the qualified class name of ActivityDetailsViewModel as a string, next to a field of that
 * type.
 */
package de.calrezo.activitylauncher.ui;

public final class ActivityDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivityDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.ui.ActivityDetailsViewModel";
}
