package settings.ui;

import android.content.DialogInterface;

import services.SettingsService;

/**
 * Handles the disclaimer dialog buttons. Both branches store the choice under disclaimer_accepted.
 */
public final class DialogClickListener
implements DialogInterface.OnClickListener {
    public final int action;
    public final DisclaimerFragment fragment;

    public DialogClickListener(DisclaimerFragment disclaimerFragment, int action) {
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
                    B4.i_2.i("settingsService");
                    throw null;
                }
                // apply writes to disk asynchronously, but the new value can be read in memory at
                // once.
                settingsService.preferences.edit().putBoolean("disclaimer_accepted", true).apply();
                return;
            }
            default: {
                DisclaimerFragment disclaimerFragment = this.fragment;
                SettingsService settingsService = disclaimerFragment.settingsService;
                if (settingsService == null) {
                    B4.i_2.i("settingsService");
                    throw null;
                }
                // false is stored before finish, so the refusal is kept even though the activity
                // closes.
                settingsService.preferences.edit().putBoolean("disclaimer_accepted", false).apply();
                disclaimerFragment.R().finish();
                return;
            }
        }
    }
}
