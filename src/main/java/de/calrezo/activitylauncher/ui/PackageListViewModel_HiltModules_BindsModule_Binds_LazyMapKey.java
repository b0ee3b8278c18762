/*
 * Records PackageListViewModel's fully qualified class name as a string map key.
 */
package de.calrezo.activitylauncher.ui;

public final class PackageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.calrezo.activitylauncher.ui.PackageListViewModel";
  static PackageListViewModel keepFieldType;
}
