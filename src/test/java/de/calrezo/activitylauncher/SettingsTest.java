/*
 * Robolectric tests for the settings screen and SettingsServiceImpl. The first test opens
 * SettingsActivity from MainActivity's menu and works its preferences through SettingsFragment,
 * then checks night mode, the activity lists, stored values, text shown in the window and the
 * restart into the chosen locale. The second test calls SettingsServiceImpl directly to check
 * language parsing, how theme strings map to night modes, and the allow_root and hide_private
 * rules. Night mode, the default Locale and AppCompat's static activity list are shared by the
 * whole JVM, so setUp and tearDown reset them around each test.
 */
package de.calrezo.activitylauncher;

import static de.calrezo.activitylauncher.FavoritesRecentsTest.idle;
import static de.calrezo.activitylauncher.FavoritesRecentsTest.install;
import static de.calrezo.activitylauncher.FavoritesRecentsTest.skipDialogs;
import static de.calrezo.activitylauncher.FavoritesRecentsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.SwitchPreference;
import de.calrezo.activitylauncher.services.SettingsServiceImpl;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import settings.ui.SettingsFragment;

/** The settings screen and the rules of SettingsServiceImpl. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Robolectric creates the manifest's application class, so this cast holds; the first test
     * calls its onCreate again to re-apply stored settings.
     */
    private final ActivityLauncherApp app = (ActivityLauncherApp) RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can undo Locale.setDefault; the language step leaves the whole JVM on
     * Locale.GERMANY.
     */
    private final Locale systemLocale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        // Cleared before each test as well as after it, because activities from earlier test
        // classes may still be registered with AppCompat.
        forgetLiveActivities();
        skipDialogs(app);
        // One exported activity and one that is not.
        install(app, "org.secret", "Secret", false, "org.secret.Main", "org.secret.Hidden");
    }

    @After
    public void tearDown() throws Exception {
        forgetLiveActivities();
        Locale.setDefault(systemLocale);
        // The theme steps set night mode statically; resetting it here keeps it from leaking into
        // later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void settingsFromMenuChangeThemeListsRootAndLanguage() throws Exception {
        ActivityController<MainActivity> mainController = start(app);
        shadowOf(mainController.get()).clickMenuItem(R.id.action_settings);
        Intent open = shadowOf(mainController.get()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        // Under Robolectric the menu click only records the intent. The test pauses and stops
        // MainActivity and builds SettingsActivity from that intent itself.
        mainController.pause().stop();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, open).setup();

        // Theme: night mode at once (AppCompat recreates the activities), and again at the next start of the app.
        choose(fragment(controller).findPreference("theme"), "dark");
        // Runs the work posted on the main looper, including what the night-mode change sets off.
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Night mode is reset and the app's onCreate runs again; getting MODE_NIGHT_YES back shows
        // the theme is re-read from stored preferences at startup.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        idle();
        // Read only after the theme step and idle, so these refer to what the controller holds
        // after that step.
        SettingsActivity settings = controller.get();
        SettingsFragment fragment = fragment(controller);

        // hide_private (on by default) hides the not-exported activity from the lists.
        SwitchPreference hidePrivate = fragment.findPreference("hide_private");
        // With hide_private on, org.secret lists 1 of its 2 activities. Each click toggles the
        // switch, so two clicks bring back the default on state.
        assertEquals(1, fragment.activityListService.loadPackageActivities("org.secret").activities.size());
        hidePrivate.performClick();
        assertEquals(2, fragment.activityListService.loadPackageActivities("org.secret").activities.size());
        hidePrivate.performClick();
        assertTrue(hidePrivate.isChecked());
        assertEquals(1, fragment.activityListService.loadPackageActivities("org.secret").activities.size());

        // allow_root without su is refused and says so.
        fragment.rootDetectionService = () -> false;
        SwitchPreference allowRoot = fragment.findPreference("allow_root");
        allowRoot.performClick();
        // The refusal message is shown after posted work, hence idle before the switch, the stored
        // value and the on-screen text are checked.
        idle();
        assertFalse(allowRoot.isChecked());
        assertFalse(fragment.settingsService.getPreferences().getBoolean("allow_root", false));
        assertTrue(showsText(settings.getWindow().getDecorView(), settings.getString(R.string.root_not_available)));
        // Once su is reported present, the same click sticks in both the switch and
        // SharedPreferences.
        fragment.rootDetectionService = () -> true;
        allowRoot.performClick();
        assertTrue(allowRoot.isChecked());
        assertTrue(fragment.settingsService.getPreferences().getBoolean("allow_root", false));

        // The consent entry shows while a consent form is available; a tap shows the form and says so.
        androidx.preference.Preference consent = fragment.findPreference("action_personalized_ads_consent");
        assertTrue(consent.isVisible());
        // The consent stub always reports a form and dismisses it with a main-looper post, so idle
        // must run before consent_updated can appear.
        consent.performClick();
        idle();
        assertTrue(showsText(settings.getWindow().getDecorView(), settings.getString(R.string.consent_updated)));

        // Language: entries are named after their locale; leaving the settings restarts MainActivity in it.
        ListPreference language = fragment.findPreference("language");
        assertEquals(app.getString(R.string.language_system_default), language.getEntries()[0].toString());
        // The host JVM's first de_DE locale may carry a script: "Deutsch (Lateinisch, Deutschland)".
        assertTrue(language.getEntries()[1].toString().matches("Deutsch \\(.*Deutschland\\)"));
        // Picking "" (system default) does not ask for a restart. Picking de_DE does, so leaving
        // via home finishes SettingsActivity and starts MainActivity.
        choose(language, "");
        assertFalse(fragment.restartRequired);
        choose(language, "de_DE");
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
        controller.pause().stop().destroy();
        // Read only after pause, stop and destroy, so whichever lifecycle step starts MainActivity
        // has already run.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the old task is cleared rather
        // than the new activity being stacked on it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The chosen locale must reach both the new activity's base context and the JVM default.
        assertEquals(Locale.GERMANY, restarted.getBaseContext().getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.GERMANY, Locale.getDefault());
    }

    @Test
    public void localeThemeAndRootRules() {
        SettingsServiceImpl settings = new SettingsServiceImpl(app);
        // Parsing accepts "_" or "-", trims whitespace and allows a bare language; "" and "system"
        // both mean no explicit locale (null).
        assertEquals(Locale.GERMANY, SettingsServiceImpl.Companion.parseLanguage("de_DE"));
        assertEquals(Locale.GERMANY, SettingsServiceImpl.Companion.parseLanguage(" de-DE "));
        assertEquals(new Locale("pt"), SettingsServiceImpl.Companion.parseLanguage("pt"));
        assertNull(SettingsServiceImpl.Companion.parseLanguage(""));
        assertNull(SettingsServiceImpl.Companion.parseLanguage("system"));

        // commit() writes synchronously, so the next getLocaleConfiguration reads the new value.
        settings.getPreferences().edit().putString("language", "fr_FR").commit();
        assertEquals(Locale.FRANCE, settings.getLocaleConfiguration().getLocales().get(0));
        settings.getPreferences().edit().putString("language", "system").commit();
        // "system" falls back to the locale of Resources.getSystem().
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0),
                settings.getLocaleConfiguration().getLocales().get(0));

        // Row by row: light→NO, dark→YES, system→FOLLOW_SYSTEM. The unrecognised "unknown" also
        // gives FOLLOW_SYSTEM, and the theme string is the assert message, so a failure names its
        // row.
        String[] themes = {"light", "dark", "system", "unknown"};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int i = 0; i < themes.length; i++) {
            settings.getPreferences().edit().putString("theme", themes[i]).commit();
            settings.applyTheme();
            assertEquals(themes[i], modes[i], AppCompatDelegate.getDefaultNightMode());
        }

        // allow_root counts only while su is found; hide_private is on by default.
        settings.rootDetectionService = () -> true;
        assertFalse(settings.getAllowRoot());
        settings.getPreferences().edit().putBoolean("allow_root", true).commit();
        assertTrue(settings.getAllowRoot());
        settings.rootDetectionService = () -> false;
        assertFalse(settings.getAllowRoot());
        assertTrue(settings.getHidePrivate());
    }

    /**
     * A night-mode change recreates every activity AppCompat knows; Robolectric leaves other tests' activities
     * alive (on a looper reset since), and recreating those fails, so AppCompat forgets them here.
     */
    private static void forgetLiveActivities() throws Exception {
        // This private AppCompat field is looked up by name; if it is renamed, getDeclaredField
        // throws NoSuchFieldException and every test here fails in setUp.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    private static SettingsFragment fragment(ActivityController<SettingsActivity> controller) {
        // Looked up by the settings_container id; the cast fails if a fragment of another type
        // sits there.
        return (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    /** What the list preference's dialog does with a picked value. */
    private static void choose(ListPreference preference, String value) {
        // When the fragment's listener refuses the value, the preference keeps its old one.
        if (preference.callChangeListener(value)) preference.setValue(value);
    }

    private static boolean showsText(View view, String text) {
        // contentEquals also matches when getText() returns a Spanned rather than a String. The
        // search goes depth-first through child views and stops at the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
