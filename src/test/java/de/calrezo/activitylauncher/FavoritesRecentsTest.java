/*
 * Tests favorites and recents in two ways: on screen through MainActivity, and directly through
 * FavoritesServiceImpl and RecentActivitiesServiceImpl over their SharedPreferences. The screen
 * tests start MainActivity with start and mark or launch components from the details screen,
 * reached by navigating the NavController. They switch bottom-navigation tabs and read the names
 * shown in whichever of the favorites or recents RecyclerView is present. Loads run in the
 * background, so every step that changes screens ends with idle, a fixed round of looper idling
 * and short sleeps rather than a wait on a condition. setUp installs three one-activity packages
 * and keeps dialogs away before any activity starts.
 */
package de.calrezo.activitylauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import de.calrezo.activitylauncher.services.FavoritesServiceImpl;
import de.calrezo.activitylauncher.services.RecentActivitiesServiceImpl;
import de.calrezo.activitylauncher.ui.ActivityDetailsFragmentArgs;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Favorites and recents, and the services they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesRecentsTest {
    /**
     * Each component is the first and only activity of its own package, so its row is labelled
     * Alpha, Bravo or Charlie.
     */
    static final ComponentName A = new ComponentName("org.alpha", "org.alpha.AlphaActivity");
    static final ComponentName B = new ComponentName("org.bravo", "org.bravo.BravoActivity");
    static final ComponentName C = new ComponentName("org.charlie", "org.charlie.CharlieActivity");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        skipDialogs(app);
        install(app, A.getPackageName(), "Alpha", true, A.getClassName());
        install(app, B.getPackageName(), "Bravo", true, B.getClassName());
        install(app, C.getPackageName(), "Charlie", true, C.getClassName());
    }

    @Test
    public void favoritesFromDetailsFillTheTabOpenTheAppThereAndLaunchOnTap() throws Exception {
        // The first activity marks A and B as favorites and is then destroyed, so the second start
        // can see them only through storage.
        ActivityController<MainActivity> first = start(app);
        toggleFavoriteInDetails(first.get(), A);
        toggleFavoriteInDetails(first.get(), B);
        first.pause().stop().destroy();

        ActivityController<MainActivity> second = start(app);
        MainActivity main = second.get();
        NavController nav = nav(main);
        // With favorites stored, a fresh start opens on the favorites tab.
        assertEquals(R.id.nav_fragment_favorite_list, nav.getCurrentDestination().getId());
        assertEquals(Arrays.asList("Alpha", "Bravo"), rowNames(main));

        // Long tap opens the details; favorite off there, back up: the tab lists only Bravo.
        row(main, 0).performLongClick();
        // Lets the long tap's navigation to details finish.
        idle();
        assertEquals(R.id.detailsFragment, nav.getCurrentDestination().getId());
        main.findViewById(R.id.btFavorite).performClick();
        // Going back up rebuilds the favorites list without A.
        nav.navigateUp();
        idle();
        assertEquals(Collections.singletonList("Bravo"), rowNames(main));

        // Row 0 is now Bravo, and a plain tap launches it directly.
        row(main, 0).performClick();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(B, launched.getComponent());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, launched.getFlags());
        second.pause().stop().destroy();
    }

    @Test
    public void launchedActivitiesListInRecentsNewestFirstWithoutRemovedPackages() throws Exception {
        ActivityController<MainActivity> first = start(app);
        MainActivity main = first.get();
        // launchInDetails itself asserts that the click started that component.
        launchInDetails(main, A);
        selectTab(main, R.id.nav_fragment_recent_activities);
        assertEquals(Collections.singletonList("Alpha"), rowNames(main));
        // Leaving the recents tab and coming back later makes the list load again.
        selectTab(main, R.id.nav_fragment_launcher_list);
        launchInDetails(main, B);
        launchInDetails(main, A);
        launchInDetails(main, C);
        selectTab(main, R.id.nav_fragment_recent_activities);
        // Launch order A, B, A, C gives newest first C, A, B: relaunching A moves it ahead of B,
        // and A is not listed twice.
        assertEquals(Arrays.asList("Charlie", "Alpha", "Bravo"), rowNames(main));
        first.pause().stop().destroy();

        // Bravo's package is removed: the next start opens on recents without it.
        shadowOf(app.getPackageManager()).removePackage(B.getPackageName());
        // This start has recents but no favorites, and it opens on the recents tab.
        ActivityController<MainActivity> second = start(app);
        assertEquals(R.id.nav_fragment_recent_activities, nav(second.get()).getCurrentDestination().getId());
        // The removed package's entry disappears while the rest keep their order.
        assertEquals(Arrays.asList("Charlie", "Alpha"), rowNames(second.get()));
        second.pause().stop().destroy();
    }

    @Test
    public void favoritesAddRemoveAndUnparsableEntries() {
        // The stored set holds one unparsable string and A in flattened form.
        app.getSharedPreferences("al_favorites", Context.MODE_PRIVATE).edit()
                .putStringSet("favorites", new HashSet<>(Arrays.asList("not a component", A.flattenToString()))).commit();
        FavoritesServiceImpl favorites = new FavoritesServiceImpl(app);
        assertEquals(Collections.singleton(A), favorites.getFavorites());
        // Adding A again leaves a single A, because favorites are a set.
        favorites.add(A);
        favorites.add(B);
        assertEquals(new HashSet<>(Arrays.asList(A, B)), favorites.getFavorites());
        assertTrue(favorites.isFavorite(B));
        // Removing C, which was never added, changes nothing.
        favorites.remove(C);
        favorites.remove(A);
        assertFalse(favorites.isFavorite(A));
        // A new instance reads what was stored; the unparsable entry is gone from storage too.
        assertEquals(Collections.singleton(B.flattenToString()),
                app.getSharedPreferences("al_favorites", Context.MODE_PRIVATE).getStringSet("favorites", null));
        assertEquals(Collections.singleton(B), new FavoritesServiceImpl(app).getFavorites());
    }

    @Test
    public void recentsOrderDedupeBoundAndRemovedEntries() {
        // Five more classes than the bound, enough to push older entries out of recents.
        String[] classes = new String[RecentActivitiesServiceImpl.MAX_RECENTS + 5];
        for (int i = 0; i < classes.length; i++) classes[i] = "org.many.Activity" + i;
        install(app, "org.many", "Many", true, classes);
        // Recents are stored as one newline-separated string; the garbage line is skipped on read.
        app.getSharedPreferences(RecentActivitiesServiceImpl.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(RecentActivitiesServiceImpl.KEY_RECENTS, "garbage\n" + A.flattenToString()).commit();
        RecentActivitiesServiceImpl recents = new RecentActivitiesServiceImpl(app);
        assertEquals(Collections.singletonList(A), recents.getRecentActivities());
        recents.addActivity(B);
        recents.addActivity(A);
        // A component in an installed package whose class does not exist must not show up in
        // recents.
        recents.addActivity(new ComponentName("org.alpha", "org.alpha.Gone"));
        // A new instance reads storage, so the order A, B is checked as persisted.
        assertEquals(Arrays.asList(A, B), new RecentActivitiesServiceImpl(app).getRecentActivities());

        // Adding MAX_RECENTS + 5 new entries leaves only the newest MAX_RECENTS. The last class
        // comes first, and A and B fall off the end.
        for (String cls : classes) recents.addActivity(new ComponentName("org.many", cls));
        List<ComponentName> bounded = recents.getRecentActivities();
        assertEquals(RecentActivitiesServiceImpl.MAX_RECENTS, bounded.size());
        assertEquals(classes[classes.length - 1], bounded.get(0).getClassName());
        assertFalse(bounded.contains(A));
    }

    // ---- helpers, also used by SettingsTest ----

    /** Accepted disclaimer and a paid reminder that is not due. */
    static void skipDialogs(Context context) {
        // packageName + "_preferences" is the default preferences file, the same one
        // LauncherFixture names explicitly.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("disclaimer_accepted", true).commit();
        // Records the reminder as just shown with a 30-day delay, so it is not due.
        context.getSharedPreferences("paid_reminder", Context.MODE_PRIVATE).edit()
                .putLong("last_display_timestamp", System.currentTimeMillis())
                .putLong("last_display_delay_days", 30).commit();
    }

    /** A fake package whose activities have the label "<label>" (first) or their simple class name. */
    static void install(Context context, String packageName, String label, boolean exported, String... classes) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.activities = new ActivityInfo[classes.length];
        for (int i = 0; i < classes.length; i++) {
            ActivityInfo activity = new ActivityInfo();
            activity.packageName = packageName;
            activity.name = classes[i];
            // The first activity takes the package label; others take their simple class name,
            // e.g. "org.many.Activity3" becomes "Activity3".
            activity.nonLocalizedLabel = i == 0 ? label : classes[i].substring(classes[i].lastIndexOf('.') + 1);
            // The first activity is always exported; the flag only affects the rest.
            activity.exported = i == 0 || exported;
            activity.applicationInfo = info.applicationInfo;
            info.activities[i] = activity;
        }
        // Unlike LauncherFixture.install, this registers no launcher ResolveInfo and no resources
        // for the package.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    static ActivityController<MainActivity> start(Context context) throws InterruptedException {
        // An explicit class plus MAIN/LAUNCHER, as a launcher tap would send.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context, MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Lets the main looper and background loads (Dispatchers.IO) finish. */
    static void idle() throws InterruptedException {
        // Ten rounds of idling with 20 ms sleeps give background loads about 200 ms to post back
        // to the main looper. A slower load would be missed, and rows would be read too early.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static NavController nav(MainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    static void selectTab(MainActivity main, int id) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        idle();
    }

    private static void openDetails(MainActivity main, ComponentName component) throws InterruptedException {
        nav(main).navigate(R.id.detailsFragment, new ActivityDetailsFragmentArgs(component).toBundle());
        idle();
    }

    private static void toggleFavoriteInDetails(MainActivity main, ComponentName component) throws InterruptedException {
        openDetails(main, component);
        // The button toggles, so calling this twice for one component leaves it unmarked.
        main.findViewById(R.id.btFavorite).performClick();
        nav(main).navigateUp();
        idle();
    }

    private static void launchInDetails(MainActivity main, ComponentName component) throws InterruptedException {
        openDetails(main, component);
        main.findViewById(R.id.btLaunch).performClick();
        // The launch is checked here, before the caller looks at recents.
        assertEquals(component, shadowOf((Application) main.getApplicationContext()).getNextStartedActivity().getComponent());
        nav(main).navigateUp();
        idle();
    }

    private static RecyclerView list(MainActivity main) {
        View content = main.findViewById(R.id.nav_host_fragment_content_main);
        // The favorites list is tried first, then the recents list, whichever the current screen
        // holds.
        RecyclerView rv = content.findViewById(R.id.rvFavorites);
        if (rv == null) rv = content.findViewById(R.id.rvRecents);
        // Measures and lays out at a fixed 1080x1920 so the RecyclerView binds its rows as child
        // views before they are read. Only rows that fit in that height become children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View row(MainActivity main, int position) {
        // The position counts laid-out children from the top, which here matches the row order
        // shown.
        return list(main).getChildAt(position);
    }

    static List<String> rowNames(MainActivity main) {
        RecyclerView rv = list(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only each row's name text is collected, in on-screen order.
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }
}
