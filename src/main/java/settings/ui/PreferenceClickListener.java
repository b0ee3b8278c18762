package settings.ui;

import android.app.Activity;

import androidx.preference.Preference;

import com.google.android.material.snackbar.Snackbar;

import de.calrezo.activitylauncher.R;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Click handler that SettingsFragment creates with an action number.
 */
public final class PreferenceClickListener
implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final int action;
    public final SettingsFragment fragment;

    public PreferenceClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Activity activity = settingsFragment.requireActivity();
        try {
            UserMessagingPlatform.loadConsentForm(activity,
                    form -> form.show(activity, formError -> showSnackbar(activity, formError == null ? R.string.consent_updated : R.string.consent_form_failed)),
                    loadError -> showSnackbar(activity, R.string.consent_form_failed));
        }
        catch (Exception exception) {
            showSnackbar(activity, R.string.consent_form_failed);
        }
        return true;
    }

    /**
     * Actions 1 language, 2 hide_private, 3 allow_root, 4 theme. The preference saves an accepted
     * value (true) itself, in the settings service's preferences; only the theme is stored at once,
     * since applyTheme reads it before the preference saves it.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.action) {
            case 1: {
                // The new language takes effect when MainActivity restarts, which happens when the
                // user leaves the settings.
                if (!newValue.equals(((androidx.preference.ListPreference) preference).getValue())) {
                    settingsFragment.restartRequired = true;
                }
                return true;
            }
            case 2: {
                // The lists read hide_private each time they load.
                return true;
            }
            case 3: {
                // Root can only be allowed when an su binary is found.
                if (Boolean.TRUE.equals(newValue) && !settingsFragment.rootDetectionService.detectSu()) {
                    showSnackbar(settingsFragment.requireActivity(), R.string.root_not_available);
                    return false;
                }
                return true;
            }
            case 4: {
                // apply() updates the in-memory value at once, so applyTheme already sees it.
                settingsFragment.settingsService.getPreferences().edit().putString("theme", (String) newValue).apply();
                settingsFragment.settingsService.applyTheme();
                return true;
            }
            default:
                return true;
        }
    }

    private static void showSnackbar(Activity activity, int message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
