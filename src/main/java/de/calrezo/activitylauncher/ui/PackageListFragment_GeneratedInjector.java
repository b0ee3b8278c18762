/*
 * Hook through which a component injects a PackageListFragment's fields.
 */
package de.calrezo.activitylauncher.ui;

public interface PackageListFragment_GeneratedInjector {
  void injectPackageListFragment(PackageListFragment packageListFragment);
}
