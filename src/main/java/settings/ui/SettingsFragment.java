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

import app.measurement.I0_2;

import de.calrezo.activitylauncher.MainActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import activitylauncher.ActivityRepository;
import services.AdmobService;
import services.RootAccessService;
import services.SettingsService;

/**
 * Settings screen. Each preference gets a PreferenceClickListener with its own action number.
 */
public final class SettingsFragment extends BaseSettingsFragment {
    public SettingsService settingsService;
    public ActivityRepository activityListService;
    public AdmobService admobService;
    public RootAccessService rootAccessService;
    public SharedPreferences sharedPreferences;
    public boolean restartRequired;

    @Override
    public final void D() {
        this.P = true;
        if (!this.restartRequired) {
            return;
        }
        Intent intent = new Intent(this.S(), MainActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so MainActivity starts
        // in a fresh task.
        intent.setFlags(268468224);
        androidx.fragment.app.t_2 host = this.E;
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        host.t.startActivity(intent, null);
        // Closes this activity and the ones below it in the same task, leaving only the restarted
        // MainActivity.
        this.R().finishAffinity();
    }

    @Override
    public final void Y(String rootKey) {
        I0_2 preferenceManager = this.j0;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = this.S();
        // Raised only for inflation and lowered once any pending editor has been applied.
        preferenceManager.c = true;
        p0.x_2 inflater = new p0.x_2(context, preferenceManager);
        // preferences XML resource
        XmlResourceParser xmlResourceParser = context.getResources().getXml(2132148228);
        PreferenceGroup preferenceGroup;
        try {
            preferenceGroup = inflater.c(xmlResourceParser);
        }
        finally {
            // The parser is closed even when inflation throws.
            xmlResourceParser.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen)preferenceGroup;
        Preference preference = preferenceScreen;
        preference.k(preferenceManager);
        SharedPreferences.Editor editor = (SharedPreferences.Editor)preferenceManager.f;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.c = false;
        // A non-null rootKey must name a nested PreferenceScreen, otherwise
        // IllegalArgumentException is thrown.
        if (rootKey != null) {
            preference = preferenceScreen.x(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(r0.a_2.j("Preference object with key ", rootKey, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen)preference;
        I0_2 manager = this.j0;
        PreferenceGroup currentScreen = (PreferenceScreen)manager.g;
        // The old screen is detached only when the screen really changes. hasMessages keeps
        // message 1 from being queued twice.
        if (preferenceScreen2 != currentScreen) {
            if (currentScreen != null) {
                currentScreen.n();
            }
            manager.g = preferenceScreen2;
            if (preferenceScreen2 != null) {
                this.l0 = true;
                if (this.m0) {
                    Handler handler = this.o0;
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
        Context baseContext = this.R().getBaseContext();
        // Mode 0 is MODE_PRIVATE. The name follows the default "<package>_preferences" file.
        this.sharedPreferences = baseContext.getSharedPreferences(baseContext.getPackageName() + "_preferences", 0);
        Preference hidePrivate = this.X("hide_private");
        // These four keys must exist in the XML. A missing key throws NullPointerException, and a
        // wrong preference type throws ClassCastException.
        Objects.requireNonNull(hidePrivate);
        Preference hidePrivatePreference = (SwitchPreference)hidePrivate;
        Preference allowRoot = this.X("allow_root");
        Objects.requireNonNull(allowRoot);
        Preference allowRootPreference = (SwitchPreference)allowRoot;
        Preference theme = this.X("theme");
        Objects.requireNonNull(theme);
        Preference themePreference = (ListPreference)theme;
        Preference language = this.X("language");
        Objects.requireNonNull(language);
        ListPreference languagePreference = (ListPreference)language;
        // This key is optional. Without it, no consent handling is wired.
        Preference consentPreference = this.X("action_personalized_ads_consent");
        if (consentPreference != null) {
            AdmobService admobService = this.admobService;
            if (admobService == null) {
                B4.i_2.i("admobService");
                throw null;
            }
            try {
                // Any exception from the consent lookup is swallowed so the screen still builds.
                synchronized (((Z1.x_2)((Z1.s_2)Z1.c_2.x(admobService.context).o).a_6()).b) {
                    // empty synchronized block
                }
            }
            catch (Exception exception) {
                // ignored
            }
            // H is cleared only once. When an adapter exists, its callback is removed and posted
            // again so only one copy is queued.
            if (consentPreference.H) {
                consentPreference.H = false;
                p0.w_2 adapter = consentPreference.R;
                if (adapter != null) {
                    Handler handler = adapter.h;
                    p0.c_2 callback = adapter.i;
                    handler.removeCallbacks(callback);
                    handler.post(callback);
                }
            }
            consentPreference.q = new PreferenceClickListener(this, 0);
        }
        // Created on first use and then shared by both the language and the theme preference.
        if (app.measurement.F_2.m == null) {
            app.measurement.F_2.m = new app.measurement.F_2(15);
        }
        languagePreference.W = app.measurement.F_2.m;
        languagePreference.h();
        // language codes array resource
        String[] languages = this.n().getStringArray(2130903040);
        B4.i_2.d("getStringArray(...)", languages);
        ArrayList languageNames = new ArrayList(languages.length);
        for (String languageCode : languages) {
            if (this.settingsService == null) {
                B4.i_2.i("settingsService");
                throw null;
            }
            B4.i_2.b(languageCode);
            Locale[] availableLocales = Locale.getAvailableLocales();
            B4.i_2.e("array", availableLocales);
            int index = 0;
            // Looks for a locale whose language_COUNTRY equals the code, for example "de_DE". A
            // code with no match keeps its raw text as its entry name.
            while (index < availableLocales.length) {
                int nextIndex = index + 1;
                Locale locale;
                try {
                    locale = availableLocales[index];
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
                }
                if (!languageCode.equals(locale.getLanguage() + "_" + locale.getCountry())) {
                    index = nextIndex;
                    continue;
                }
                // Uses the locale's own name for itself, with the first letter upper-cased using
                // the default locale.
                String displayName = locale.getDisplayName(locale);
                B4.i_2.b(displayName);
                String firstLetter = displayName.substring(0, 1);
                B4.i_2.d("substring(...)", firstLetter);
                Locale defaultLocale = Locale.getDefault();
                B4.i_2.d("getDefault(...)", defaultLocale);
                String upperFirstLetter = firstLetter.toUpperCase(defaultLocale);
                B4.i_2.d("toUpperCase(...)", upperFirstLetter);
                String rest = displayName.substring(1);
                B4.i_2.d("substring(...)", rest);
                languageCode = upperFirstLetter.concat(rest);
                break;
            }
            languageNames.add(languageCode);
        }
        // One name per code, in the same order as the codes array.
        languagePreference.y((CharSequence[])languageNames.toArray(new String[0]));
        // Action numbers: 1 language, 2 hide_private, 3 allow_root, 4 theme. 0 is the consent
        // entry.
        languagePreference.p = new PreferenceClickListener(this, 1);
        hidePrivatePreference.p = new PreferenceClickListener(this, 2);
        allowRootPreference.p = new PreferenceClickListener(this, 3);
        if (app.measurement.F_2.m == null) {
            app.measurement.F_2.m = new app.measurement.F_2(15);
        }
        themePreference.W = app.measurement.F_2.m;
        themePreference.h();
        themePreference.p = new PreferenceClickListener(this, 4);
    }
}
