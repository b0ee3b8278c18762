/*
 * Hook through which a component injects an IconPickerDialogFragment's fields.
 */
package de.calrezo.activitylauncher.ui;

public interface IconPickerDialogFragment_GeneratedInjector {
  void injectIconPickerDialogFragment(IconPickerDialogFragment iconPickerDialogFragment);
}
