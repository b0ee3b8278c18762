/*
 * Handles a button on the disclaimer dialog and stores the user's choice under the
 * disclaimer_accepted preference.
 */
package settings.ui;

import android.content.DialogInterface;

import de.calrezo.activitylauncher.services.SettingsService;
import de.calrezo.activitylauncher.ui.DisclaimerDialogFragment;

public final class DialogClickListener
implements DialogInterface.OnClickListener {
    public final int action;
    public final DisclaimerDialogFragment fragment;

    public DialogClickListener(DisclaimerDialogFragment disclaimerFragment, int action) {
        this.action = action;
        this.fragment = disclaimerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // action 0 accepts the disclaimer, any other declines it and closes the activity
        switch (this.action) {
            case 0: {
                SettingsService settingsService = this.fragment.settingsService;
                if (settingsService == null) {
                    // Throws a NullPointerException when the fragment's settingsService was never
                    // set, before anything is written.
                    throw null;
                }
                // apply() commits asynchronously, so the dialog can close without waiting for the
                // disk write.
                settingsService.getPreferences().edit().putBoolean("disclaimer_accepted", true).apply();
                return;
            }
            default: {
                DisclaimerDialogFragment disclaimerFragment = this.fragment;
                SettingsService settingsService = disclaimerFragment.settingsService;
                if (settingsService == null) {
                    throw null;
                }
                settingsService.getPreferences().edit().putBoolean("disclaimer_accepted", false).apply();
                // false is saved first, then the hosting activity is finished, so the declined
                // state is recorded even though the screen goes away.
                disclaimerFragment.requireActivity().finish();
                return;
            }
        }
    }
}
