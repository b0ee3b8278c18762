/*
 * Keeps the qualified class name of FavoritesViewModel as a string, beside a field of that type.
 */
package de.calrezo.activitylauncher.ui;

public final class FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoritesViewModel keepFieldType;

  public static String lazyClassKeyName = "de.calrezo.activitylauncher.ui.FavoritesViewModel";
}
