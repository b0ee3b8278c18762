/*
 * Hook through which a component injects a LoadingFragment's fields.
 */
package de.calrezo.activitylauncher.ui;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
