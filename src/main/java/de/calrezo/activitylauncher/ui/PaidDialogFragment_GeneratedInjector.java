/*
 * Hook through which a component injects a PaidDialogFragment's fields.
 */
package de.calrezo.activitylauncher.ui;

public interface PaidDialogFragment_GeneratedInjector {
  void injectPaidDialogFragment(PaidDialogFragment paidDialogFragment);
}
