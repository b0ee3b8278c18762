/*
 * Drives MainActivity through Robolectric and checks what the user meets at start: the start
 * screen, which list opens first, the quick-settings host, the disclaimer and paid-reminder
 * dialogs, search filtering, the ad container and navigation. Each test first seeds shared
 * preferences and fake packages, because MainActivity reads them as it is built. launch() and
 * start() then build, set up and idle the activity. Work that finishes on background threads or on
 * later frames is awaited with waitFor, which alternates real sleeps with advancing the main
 * looper's clock. Helpers read the nav controller's current destination, the rows of the
 * RecyclerView on screen and the most recent logged events, so each assertion checks what a user
 * would see.
 */
package de.calrezo.activitylauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activitylauncher.AdBinder;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.Menu;
import android.widget.Filter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import de.calrezo.activitylauncher.ui.DisclaimerDialogFragment;
import de.calrezo.activitylauncher.ui.PaidDialogFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** MainActivity started as a user starts it, through ActivityLauncherApp's component: start, disclaimer, paid reminder, search, ads, analytics, navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Milliseconds in a day, 86,400,000. The paid-reminder tests use it to move the stored
     * timestamp back by whole days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The Robolectric application behind the activity under test. Preferences and shadow packages
     * written through it are the ones MainActivity reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // ---- start screen, start list, options menu

    @Test
    public void launcherStartShowsToolbarSearchBottomNavigationAdsMenuAndPackageList() {
        // Accepting the disclaimer and setting a fresh reminder keeps both dialogs off the screen,
        // so the views below are reachable.
        acceptDisclaimerAndRemindLater();
        MainActivity activity = launch();
        // The manifest's application class was created, so the test goes through the real app
        // setup.
        assertTrue(activity.getApplication() instanceof ActivityLauncherApp);

        assertTrue(activity.findViewById(R.id.tiSearch).isShown());
        Menu bottom = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        assertEquals(Arrays.asList(R.id.nav_fragment_launcher_list, R.id.nav_fragment_activity_list,
                R.id.nav_fragment_favorite_list, R.id.nav_fragment_recent_activities),
                Arrays.asList(bottom.getItem(0).getItemId(), bottom.getItem(1).getItemId(),
                        bottom.getItem(2).getItemId(), bottom.getItem(3).getItemId()));
        // The banner has loaded into the container, which the layout starts GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_container).getVisibility());
        // Once the banner has loaded, the AdView holds one child view.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        // No list is chosen by favorites/recents: the scan has not run yet, so the loading list, then the packages.
        waitFor(() -> destination(activity) == R.id.packageListFragment);
        // The toolbar is the action bar: navigation titles it and the options menu sits in it.
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.title_package_list), toolbar.getTitle().toString());
        // performIdentifierAction returns true only when the item was handled. Here the settings
        // item starts SettingsActivity.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0));
        // Reads the start request that the shadow application recorded for the settings item.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The start list is on the back stack once: back leaves the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // idle runs the work the back press posted. With only the start list on the stack, the
        // activity then finishes.
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startListIsViewIntentElseFavoritesElseRecentsElseScannedActivityList() {
        acceptDisclaimerAndRemindLater();
        MainActivity first = launch();
        // Waiting until the package list shows means the scan has completed before the next launch
        // chooses its start list.
        waitFor(() -> destination(first) == R.id.packageListFragment);
        // The scan has run, so PackageListService.preferActivityList names the activity list.
        assertEquals(R.id.nav_fragment_activity_list, destination(launch()));

        // A flattened component name of this app's own SettingsActivity, so stored lists that name
        // it point at an installed activity. The short ".SettingsActivity" is resolved against the
        // package.
        String installed = "de.calrezo.activitylauncher/.SettingsActivity";
        // A single stored recent activity outranks the scanned activity list.
        app.getSharedPreferences("al_recents", 0).edit().putString("recents", installed).commit();
        assertEquals(R.id.nav_fragment_recent_activities, destination(launch()));

        // A favorite then outranks the recents, which are still stored.
        app.getSharedPreferences("al_favorites", 0).edit()
                .putStringSet("favorites", Collections.singleton(installed)).commit();
        assertEquals(R.id.nav_fragment_favorite_list, destination(launch()));

        // A VIEW intent naming a component wins over the favorites: the package lists, then that package's screens.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/activity/" + installed)).setClassName(app, MainActivity.class.getName());
        // start() is given the VIEW intent in place of the launcher intent.
        MainActivity linked = start(view);
        waitFor(() -> destination(linked) == R.id.detailsFragment);
        // The lists the link passed through stay on the back stack, so up from the details returns
        // through them.
        assertNotNull(navController(linked).getBackStackEntry(R.id.nav_fragment_activity_list));
        assertNotNull(navController(linked).getBackStackEntry(R.id.activityListFragment));
    }

    // ---- quick-settings tile host

    @Test
    public void quickSettingsTileHostHandsOnToMainActivity() throws Exception {
        ComponentName host = new ComponentName(app, QSTileNavHostActivity.class);
        // Not exported, so other apps cannot start the host directly.
        assertFalse(app.getPackageManager().getActivityInfo(host, 0).exported);
        Uri data = Uri.parse("https://app.example/activity/a.b/.C");
        // setup() drives create, start and resume; the host forwards its intent during them.
        Activity activity = Robolectric.buildActivity(QSTileNavHostActivity.class,
                new Intent(Intent.ACTION_VIEW, data).setComponent(host)).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The URI is handed on unchanged.
        assertEquals(data, next.getData());
        // The host closes itself once it has handed on.
        assertTrue(activity.isFinishing());
    }

    // ---- disclaimer

    @Test
    public void disclaimerShowsUntilAcceptedAndDeclineClosesTheActivity() {
        // Only the reminder is set, so the disclaimer is still unaccepted.
        remindLater();
        MainActivity activity = launch();
        // dialog() returns a dialog only while it is showing.
        assertNotNull(dialog(activity, "DisclaimerDialogFragment"));
        assertNull(dialog(activity, "PaidDialogFragment"));
        // BUTTON_NEGATIVE is the decline button.
        dialog(activity, "DisclaimerDialogFragment").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Reading with a default of true proves that false was written, not merely that the key is
        // absent.
        assertFalse(settings().getBoolean("disclaimer_accepted", true));
        assertTrue(activity.isFinishing());

        // Turning the device keeps one disclaimer, not two.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcherIntent())
                .setup().recreate();
        // recreate() rebuilds the activity as a rotation does; idle lets the restored fragments
        // settle.
        idle();
        MainActivity again = controller.get();
        // A second DisclaimerDialogFragment would mean the new activity added one on top of the
        // restored one.
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DisclaimerDialogFragment).count());
        androidx.appcompat.app.AlertDialog disclaimer = dialog(again, "DisclaimerDialogFragment");
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The default of false here proves that acceptance was stored as true.
        assertTrue(settings().getBoolean("disclaimer_accepted", false));
        assertFalse(disclaimer.isShowing());
        // Accepting keeps the activity open, unlike declining.
        assertFalse(again.isFinishing());

        // With acceptance stored, a new launch shows no disclaimer.
        assertNull(dialog(launch(), "DisclaimerDialogFragment"));
    }

    // ---- paid reminder

    @Test
    public void paidReminderShowsOnceThenWhenTheDoublingDelayHasPassed() {
        // The disclaimer is accepted but the reminder store is empty, so the reminder has never
        // shown.
        settings().edit().putBoolean("disclaimer_accepted", true).commit();
        // Brackets the launch, because the stored timestamp is read from the clock during launch.
        long before = System.currentTimeMillis();
        assertNotNull(dialog(launch(), "PaidDialogFragment"));
        long stamp = reminder().getLong("last_display_timestamp", 0);
        assertTrue(stamp >= before && stamp <= System.currentTimeMillis());
        // The first delay is 30 days.
        assertEquals(30, reminder().getLong("last_display_delay_days", 0));

        // Straight after the reminder has shown, its 30-day delay has not passed.
        assertNull(dialog(launch(), "PaidDialogFragment"));
        // 29 days back is still inside the 30-day delay, so no dialog appears.
        reminder().edit().putLong("last_display_timestamp", stamp - 29 * DAY).commit();
        assertNull(dialog(launch(), "PaidDialogFragment"));

        // 31 days back is past 30, so the dialog shows and the delay doubles to 60.
        reminder().edit().putLong("last_display_timestamp", stamp - 31 * DAY).commit();
        assertNotNull(dialog(launch(), "PaidDialogFragment"));
        assertEquals(60, reminder().getLong("last_display_delay_days", 0));

        // Doubling 240 would give 480, yet 365 is expected, so the delay stops at one year.
        reminder().edit().putLong("last_display_timestamp", stamp - 241 * DAY)
                .putLong("last_display_delay_days", 240).commit();
        assertNotNull(dialog(launch(), "PaidDialogFragment"));
        assertEquals(365, reminder().getLong("last_display_delay_days", 0));
    }

    @Test
    public void paidDialogButtonsOpenTheirLinkAndLogTheOption() {
        // Acceptance is stored while the reminder store is empty, so the paid dialog shows on
        // launch.
        settings().edit().putBoolean("disclaimer_accepted", true).commit();
        MainActivity activity = launch();
        androidx.appcompat.app.AlertDialog paid = dialog(activity, "PaidDialogFragment");
        // btn_pro sits in the dialog's own layout, so it is found through the dialog rather than
        // the activity.
        paid.findViewById(R.id.btn_pro).performClick();
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The VIEW intent carries the fragment's PRO_URL.
        assertEquals(Uri.parse(PaidDialogFragment.PRO_URL), opened.getData());
        assertEquals("pro", lastEvent("support_option").getString("option"));
        // Choosing an option dismisses the dialog.
        assertFalse(paid.isShowing());

        // No browser: the option is still logged and the user is told.
        reminder().edit().putLong("last_display_timestamp", 0).commit();
        // A zero timestamp puts the last display at the epoch, far past any delay, so the dialog
        // shows again.
        activity = launch();
        // From here Robolectric refuses to start intents that nothing resolves. Opening the link
        // then fails, as it would on a device with no browser.
        shadowOf(app).checkActivities(true);
        dialog(activity, "PaidDialogFragment").findViewById(R.id.btn_github).performClick();
        idle();
        assertEquals("github", lastEvent("support_option").getString("option"));
        // The user hears of the missing browser through a toast.
        assertEquals(app.getString(R.string.error_no_browser), ShadowToast.getTextOfLatestToast());
    }

    // ---- search

    /** Robolectric's own Filter shadow filters synchronously; this one leaves the real, background Filter. */
    @Implements(Filter.class)
    public static class BackgroundFilter {
    }

    @Test
    @Config(shadows = BackgroundFilter.class)
    public void searchFiltersThePackageListWithProgressAndEndIconClears() {
        acceptDisclaimerAndRemindLater();
        // Two packages with distinct labels, so a query can pick out one of them.
        install("com.example.alpha", "Alpha Notes", "Main");
        install("com.example.beta", "Beta Camera", "Main");
        MainActivity activity = launch();
        // Three rows: the two packages installed here and one that is already present.
        waitFor(() -> destination(activity) == R.id.packageListFragment && count(activity) == 3);

        TextView search = activity.findViewById(R.id.tiSearch);
        // "pha no" lies inside "Alpha Notes" once case is ignored (capital N against n), and not
        // inside "Beta Camera".
        search.setText("pha no");
        // With the BackgroundFilter shadow the filter runs off the main thread, so the progress
        // bar can be seen while it works.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pbSearch).getVisibility());
        waitFor(() -> rows(activity).equals(Collections.singletonList("Alpha Notes")));
        // The bar hides once the results are published.
        assertEquals(View.GONE, activity.findViewById(R.id.pbSearch).getVisibility());

        // The clear icon lives inside the TextInputLayout tilSearch.
        activity.findViewById(R.id.tilSearch).findViewById(R.id.text_input_end_icon).performClick();
        assertEquals("", search.getText().toString());
        // An empty query brings back all three rows.
        waitFor(() -> count(activity) == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.pbSearch).getVisibility());
    }

    // ---- ad load failure

    @Test
    public void adContainerGoesWhenTheBannerFailsAndStaysWithoutAnAdView() {
        acceptDisclaimerAndRemindLater();
        MainActivity activity = launch();
        FrameLayout container = activity.findViewById(R.id.ad_container);
        // Precondition: the normal banner loaded and made the container visible.
        assertEquals(View.VISIBLE, container.getVisibility());
        // A banner without an ad unit id fails to load in the SDK.
        container.removeAllViews();
        AdView noUnit = new AdView(activity);
        noUnit.setId(R.id.adView);
        container.addView(noUnit);
        // Calls the binder's initialization callback directly, as the ads SDK would after setup;
        // the status argument is null.
        new AdBinder(activity).onInitializationComplete(null);
        idle();
        // The failed load hides the container.
        assertEquals(View.GONE, container.getVisibility());
        // Without an ad view nothing is loaded and the container is left alone.
        container.removeAllViews();
        // Made visible again, so any change the binder makes would show.
        container.setVisibility(View.VISIBLE);
        new AdBinder(activity).onInitializationComplete(null);
        idle();
        // With no view holding the adView id, the visibility stays as it was.
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    // ---- analytics, up navigation and the bottom navigation

    @Test
    public void browsingLogsScreenViewsAndUpAndBottomNavigationMoveBack() {
        acceptDisclaimerAndRemindLater();
        // A second activity gives the package's list a row to tap besides the default.
        install("com.example.alpha", "Alpha Notes", "Main", "Second");
        MainActivity activity = launch();
        // The row must be laid out before click() can find it.
        waitFor(() -> destination(activity) == R.id.packageListFragment && rows(activity).contains("Alpha Notes"));
        click(activity, "Alpha Notes");
        waitFor(() -> destination(activity) == R.id.activityListFragment && rows(activity).contains("Second"));
        click(activity, "Second");
        waitFor(() -> destination(activity) == R.id.detailsFragment);

        List<String> screens = new ArrayList<>();
        // Collects the SCREEN_VIEW names in the order they were logged.
        for (Pair<String, Bundle> e : FirebaseAnalytics.getInstance(app).getLoggedEvents()) {
            if (e.first.equals(FirebaseAnalytics.Event.SCREEN_VIEW)) {
                screens.add(e.second.getString(FirebaseAnalytics.Param.SCREEN_NAME));
            }
        }
        // Only the last three are compared, because screens such as the loading list may be logged
        // before them.
        assertEquals(Arrays.asList("PackageList", "ActivityList", "Details"),
                screens.subList(screens.size() - 3, screens.size()));
        // The search field shows on the lists only.
        assertEquals(View.GONE, activity.findViewById(R.id.searchContainer).getVisibility());

        // onSupportNavigateUp returns true when the nav controller moved up a destination.
        assertTrue(activity.onSupportNavigateUp());
        idle();
        assertEquals(R.id.activityListFragment, destination(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchContainer).getVisibility());
        assertTrue(activity.onSupportNavigateUp());
        idle();
        assertEquals(R.id.packageListFragment, destination(activity));
        // The bottom navigation moves between the top-level lists.
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        // Setting the selected item navigates as a tap on it would.
        bottom.setSelectedItemId(R.id.nav_fragment_favorite_list);
        idle();
        assertEquals(R.id.nav_fragment_favorite_list, destination(activity));
        // The launcher item opens the package list.
        bottom.setSelectedItemId(R.id.nav_fragment_launcher_list);
        idle();
        assertEquals(R.id.packageListFragment, destination(activity));
        // The lists replace each other instead of piling up: back from one leaves the app.
        bottom.setSelectedItemId(R.id.nav_fragment_recent_activities);
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Only the recents list was on the back stack, so back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    // ---- helpers

    private SharedPreferences settings() {
        // The file name that PreferenceManager uses for the default shared preferences, so the
        // app's settings and this test read the same store.
        return app.getSharedPreferences("de.calrezo.activitylauncher_preferences", 0);
    }

    /**
     * Holds the paid reminder's last display time and its delay in days.
     */
    private SharedPreferences reminder() {
        return app.getSharedPreferences("paid_reminder", 0);
    }

    /**
     * A display recorded just now with the 30-day delay keeps the paid dialog away during this
     * test's launches.
     */
    private void remindLater() {
        reminder().edit().putLong("last_display_timestamp", System.currentTimeMillis())
                .putLong("last_display_delay_days", 30).commit();
    }

    private void acceptDisclaimerAndRemindLater() {
        settings().edit().putBoolean("disclaimer_accepted", true).commit();
        remindLater();
    }

    /**
     * Registers a package with the shadow package manager: its label, version 1.0 and one exported
     * activity for each class name given.
     */
    private void install(String pkg, String label, String... classes) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.activities = new ActivityInfo[classes.length];
        for (int i = 0; i < classes.length; i++) {
            ActivityInfo a = new ActivityInfo();
            a.packageName = pkg;
            // The full class is the package plus the short name; "Main" in com.example.alpha
            // becomes com.example.alpha.Main.
            a.name = pkg + "." + classes[i];
            a.nonLocalizedLabel = classes[i];
            a.exported = true;
            // Each activity points back at the package's ApplicationInfo.
            a.applicationInfo = info.applicationInfo;
            info.activities[i] = a;
        }
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The intent that a tap on the home screen icon sends to MainActivity.
     */
    private Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, MainActivity.class.getName());
    }

    private MainActivity launch() {
        return start(launcherIntent());
    }

    /**
     * setup() runs create, start, resume and visible. idle then runs work posted during them, such
     * as showing dialog fragments.
     */
    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs each task that is already due on the main looper, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 300 times, about 3 seconds of real time and 6 seconds of looper time, then fails
     * if the condition still does not hold. Each pass sleeps 10 ms so that background threads can
     * progress.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Lets the clock run on to the next frame, which lays out the lists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static NavController navController(MainActivity activity) {
        // The NavHostFragment in nav_host_fragment_content_main owns the app's navigation.
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    private static int destination(MainActivity activity) {
        return navController(activity).getCurrentDestination().getId();
    }

    /** The open dialog of the DialogFragment with this tag, or null. */
    private static androidx.appcompat.app.AlertDialog dialog(MainActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null when the fragment was never added, has no dialog, or its dialog was
        // dismissed.
        if (fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing()) return null;
        return (androidx.appcompat.app.AlertDialog) fragment.getDialog();
    }

    private static RecyclerView list(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the page now shown.
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment().getView();
        // Some pages are a bare RecyclerView; others wrap one in a layout.
        return page instanceof RecyclerView ? (RecyclerView) page : findList(page);
    }

    /**
     * Searches depth-first and returns the first RecyclerView it meets, or null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int count(MainActivity activity) {
        RecyclerView rv = list(activity);
        // -1 means no list is shown yet, which keeps it apart from an empty list's 0.
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The names on the current list's rows on screen. */
    private static List<String> rows(MainActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = list(activity);
        if (rv == null) return names;
        // Only attached children are read, so rows scrolled away or not yet laid out are left out.
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    /**
     * Taps the first row on screen whose tvName equals the name, then idles so the navigation it
     * triggers runs.
     */
    private static void click(MainActivity activity, String name) {
        RecyclerView rv = list(activity);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        // Fails the test when no row with that name is on screen.
        throw new AssertionError("no row " + name);
    }

    /**
     * Searches from the end, so the newest event with that name is returned.
     */
    private static Bundle lastEvent(String name) {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
                .getLoggedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).first.equals(name)) return events.get(i).second;
        }
        throw new AssertionError("no event " + name);
    }
}
