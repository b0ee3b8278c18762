/*
 * Browses MainActivity's package list, then one package's activities, then the details of one
 * activity. LauncherFixture installs the fake packages, starts the activity and waits for the
 * lists to fill. Each test starts after LauncherFixture.noDialogs() and the two packages set up in
 * installPackages. The tests check row text, the hide_private setting, a deep link given as a
 * flattened name at cold start, and a package removed after the scan.
 */
package de.calrezo.activitylauncher;

import static de.calrezo.activitylauncher.LauncherFixture.ONE;
import static de.calrezo.activitylauncher.LauncherFixture.TWO;
import static de.calrezo.activitylauncher.LauncherFixture.context;
import static de.calrezo.activitylauncher.LauncherFixture.current;
import static de.calrezo.activitylauncher.LauncherFixture.install;
import static de.calrezo.activitylauncher.LauncherFixture.rows;
import static de.calrezo.activitylauncher.LauncherFixture.tapRow;
import static de.calrezo.activitylauncher.LauncherFixture.waitFor;
import static de.calrezo.activitylauncher.LauncherFixture.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import de.calrezo.activitylauncher.ui.ActivityDetailsFragment;
import de.calrezo.activitylauncher.ui.ActivityDetailsFragmentArgs;
import de.calrezo.activitylauncher.ui.ActivityListFragment;
import de.calrezo.activitylauncher.ui.ActivityListViewModel;
import de.calrezo.activitylauncher.ui.PackageListFragment;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The package list, then one package's activities, as a user browses them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp") // room for every row
public class PackageListTest {

    @Before
    public void installPackages() {
        LauncherFixture.noDialogs();
        // "-Hidden" gives an activity that is not exported, as the hidden row shows. So Alpha
        // lists three classes yet counts "2 activities".
        install(ONE, "Alpha", "1.2", R.drawable.ic_nav_packages, "Main", "Settings", "-Hidden");
        install(TWO, "Beta", "2.0", R.drawable.ic_nav_favorites, "Start");
    }

    @Test
    public void browsePackagesThenActivitiesThenDetails() {
        MainActivity activity = LauncherFixture.startFromLauncher();
        PackageListFragment packages = waitForList(activity, PackageListFragment.class);
        List<String> rows = rows(packages);
        // Row text is the label, package, version and activity count joined by '|'. Hidden is not
        // counted while hide_private is on.
        assertTrue(rows.toString(), rows.contains("Alpha|" + ONE + "|Version 1.2|2 activities"));
        // A count of one reads "1 activity", in the singular.
        assertTrue(rows.toString(), rows.contains("Beta|" + TWO + "|Version 2.0|1 activity"));

        tapRow(packages, ONE);
        ActivityListFragment list = waitForList(activity, ActivityListFragment.class);
        // The launcher activity leads; the not-exported one is hidden while hide_private is on (default).
        assertEquals(Arrays.asList("Main|" + ONE + ".Main", "Settings|" + ONE + ".Settings"), rows(list));

        // Rows are tapped by the text they show, here the full class name.
        tapRow(list, ONE + ".Settings");
        waitFor("details", () -> current(activity) instanceof ActivityDetailsFragment);
        assertEquals(new ComponentName(ONE, ONE + ".Settings"),
                ActivityDetailsFragmentArgs.fromBundle(current(activity).requireArguments()).getActivityComponentName());

        // hide_private off: the package's list shows the not-exported activity too.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("hide_private", false).commit();
        // Two backs leave the details, then the activity list, and return to the package list.
        activity.onBackPressed();
        activity.onBackPressed();
        // Reopening the package reloads its activities under the new setting.
        tapRow(waitForList(activity, PackageListFragment.class), ONE);
        // Main still leads, and Hidden takes its place before Settings.
        assertEquals(Arrays.asList("Main|" + ONE + ".Main", "Hidden|" + ONE + ".Hidden", "Settings|" + ONE + ".Settings"),
                rows(waitForList(activity, ActivityListFragment.class)));
    }

    @Test
    public void flattenedNameAtColdStartOpensDetailsThroughTheLists() {
        // The data is a bare flattened name, the package followed by ".Settings", with no link
        // prefix.
        MainActivity activity = LauncherFixture.start(new Intent(Intent.ACTION_VIEW, Uri.parse(ONE + "/.Settings")));
        waitFor("details", () -> current(activity) instanceof ActivityDetailsFragment);
        assertEquals(new ComponentName(ONE, ONE + ".Settings"),
                ActivityDetailsFragmentArgs.fromBundle(current(activity).requireArguments()).getActivityComponentName());
        // Up from the details lands on the activity list of the linked package.
        activity.onSupportNavigateUp();
        assertEquals(ONE, waitForList(activity, ActivityListFragment.class).requireArguments().getString("packageName"));
    }

    @Test
    public void packageRemovedAfterTheScanGivesAnEmptyActivityList() {
        MainActivity activity = LauncherFixture.startFromLauncher();
        PackageListFragment packages = waitForList(activity, PackageListFragment.class);
        // The package is removed after the scan, so the package list still has its row to tap.
        shadowOf(context().getPackageManager()).removePackage(TWO);

        tapRow(packages, TWO);
        waitFor("activity list", () -> current(activity) instanceof ActivityListFragment);
        // Fetches the view model with the current fragment as its owner.
        ActivityListViewModel model = new ViewModelProvider(current(activity)).get(ActivityListViewModel.class);
        waitFor("loaded activities", () -> model.getActivities().getValue() != null);
        // The package is gone, so no activities load and no rows are drawn.
        assertEquals(0, model.getActivities().getValue().size());
        assertEquals(0, rows(current(activity)).size());
    }
}
