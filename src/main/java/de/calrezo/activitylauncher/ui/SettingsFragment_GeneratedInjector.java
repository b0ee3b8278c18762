/*
 * Hook through which a component injects a settings.ui.SettingsFragment's fields.
 */
package de.calrezo.activitylauncher.ui;

import settings.ui.SettingsFragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
