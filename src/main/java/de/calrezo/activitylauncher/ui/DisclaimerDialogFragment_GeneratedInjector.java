/*
 * Declares one injection method that receives a DisclaimerDialogFragment instance.
 */
package de.calrezo.activitylauncher.ui;

public interface DisclaimerDialogFragment_GeneratedInjector {
  void injectDisclaimerDialogFragment(DisclaimerDialogFragment disclaimerDialogFragment);
}
