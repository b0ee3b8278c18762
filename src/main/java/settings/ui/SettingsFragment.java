/*
 * The settings screen. It is built from R.xml.preferences, fills the language list with readable
 * locale names, and attaches a PreferenceClickListener with its own action code to each
 * preference. The language listener sets restartRequired, and onDestroy reads that flag to
 * relaunch MainActivity in a new task and close every activity of the current one. The service
 * fields are not assigned here, and onCreatePreferences throws if settingsService is still null.
 */
package settings.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import de.calrezo.activitylauncher.ui.Hilt_SettingsFragment;

import de.calrezo.activitylauncher.MainActivity;
import de.calrezo.activitylauncher.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import de.calrezo.activitylauncher.services.ActivityListService;
import com.google.android.ump.UserMessagingPlatform;
import de.calrezo.activitylauncher.services.RootDetectionService;
import de.calrezo.activitylauncher.services.SettingsService;

public final class SettingsFragment extends Hilt_SettingsFragment {
    public SettingsService settingsService;
    public ActivityListService activityListService;
    public RootDetectionService rootDetectionService;
    public SharedPreferences sharedPreferences;
    /**
     * Set only by the language change listener, and read once in onDestroy.
     */
    public boolean restartRequired;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!this.restartRequired) {
            return;
        }
        Intent intent = new Intent(this.requireContext(), MainActivity.class);
        // MainActivity starts in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        androidx.fragment.app.FragmentActivity host = this.getActivity();
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        // The new activity is started before finishAffinity, so the app is never left without a
        // screen.
        host.startActivity(intent, null);
        this.requireActivity().finishAffinity();
    }

    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        Context baseContext = this.requireActivity().getBaseContext();
        // The name follows the default "<package>_preferences" file.
        this.sharedPreferences = baseContext.getSharedPreferences(baseContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Preference hidePrivate = this.findPreference("hide_private");
        // Each of these four keys must exist in the XML, or a NullPointerException is thrown.
        Objects.requireNonNull(hidePrivate);
        Preference hidePrivatePreference = (SwitchPreference)hidePrivate;
        Preference allowRoot = this.findPreference("allow_root");
        Objects.requireNonNull(allowRoot);
        Preference allowRootPreference = (SwitchPreference)allowRoot;
        Preference theme = this.findPreference("theme");
        Objects.requireNonNull(theme);
        Preference themePreference = (ListPreference)theme;
        Preference language = this.findPreference("language");
        Objects.requireNonNull(language);
        ListPreference languagePreference = (ListPreference)language;
        Preference consentPreference = this.findPreference("action_personalized_ads_consent");
        // The consent entry is optional, so a missing key only skips this block.
        if (consentPreference != null) {
            // The entry shows only while the consent lookup offers a form.
            boolean consentFormAvailable = false;
            try {
                // Any exception from the lookup leaves the flag false, which hides the entry.
                consentFormAvailable = UserMessagingPlatform.getConsentInformation(this.requireContext()).isConsentFormAvailable();
            }
            catch (Exception exception) {
                // ignored
            }
            consentPreference.setVisible(consentFormAvailable);
            // Action 0 opens the consent form when the entry is tapped.
            consentPreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 0));
        }
        languagePreference.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
        // Each code is replaced by a display name in the same order, so entry i names code i.
        String[] languages = this.getResources().getStringArray(R.array.language_codes);
        ArrayList languageNames = new ArrayList(languages.length);
        for (String languageCode : languages) {
            // Checked on each iteration, so an empty code list skips the check.
            if (this.settingsService == null) {
                throw null;
            }
            Locale[] availableLocales = Locale.getAvailableLocales();
            int index = 0;
            while (index < availableLocales.length) {
                int nextIndex = index + 1;
                Locale locale;
                try {
                    locale = availableLocales[index];
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
                }
                // Codes are matched as language_COUNTRY against every installed locale. For
                // example, "fr_FR" matches the French locale for France.
                if (!languageCode.equals(locale.getLanguage() + "_" + locale.getCountry())) {
                    index = nextIndex;
                    continue;
                }
                // The locale names itself in its own language, and the first letter is then
                // upper-cased. For example, "français (France)" becomes "Français (France)".
                String displayName = locale.getDisplayName(locale);
                String firstLetter = displayName.substring(0, 1);
                Locale defaultLocale = Locale.getDefault();
                String upperFirstLetter = firstLetter.toUpperCase(defaultLocale);
                String rest = displayName.substring(1);
                // The loop stops at the first match, and a code with no matching locale is kept as
                // it is.
                languageCode = upperFirstLetter.concat(rest);
                break;
            }
            // The empty code stands for the system default and is named as such.
            if (languageCode.isEmpty()) languageCode = this.getString(R.string.language_system_default);
            languageNames.add(languageCode);
        }
        languagePreference.setEntries((CharSequence[])languageNames.toArray(new String[0]));
        // Action codes 1 to 4 select language, hide_private, allow_root and theme handling in the
        // listener.
        languagePreference.setOnPreferenceChangeListener(new PreferenceClickListener(this, 1));
        hidePrivatePreference.setOnPreferenceChangeListener(new PreferenceClickListener(this, 2));
        allowRootPreference.setOnPreferenceChangeListener(new PreferenceClickListener(this, 3));
        // The theme list shows its selected entry as its summary, as the language list does.
        themePreference.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
        themePreference.setOnPreferenceChangeListener(new PreferenceClickListener(this, 4));
    }
}
