package de.calrezo.activitylauncher.ui;

/**
 * Hilt_RecentsFragment.inject casts its component to this type and calls it once.
 */
public interface RecentsFragment_GeneratedInjector {
  void injectRecentsFragment(RecentsFragment recentsFragment);
}
