/*
 * Drives the details screen of MainActivity under Robolectric and checks what its buttons leave
 * behind: started intents, pinned shortcuts, toasts and stored favorites or recents. Setup
 * installs two fake packages through LauncherFixture and keeps dialogs away. openDetails starts
 * MainActivity once per test, then navigates to the details destination for a component and waits
 * until that new fragment has a view. Each test then clicks through the shared helpers, which idle
 * the main looper so the click's posted work finishes before the assertions. The queue of started
 * activities is emptied at fixed points, so each check sees only the intent caused by the click
 * under test.
 */
package de.calrezo.activitylauncher;

import static de.calrezo.activitylauncher.LauncherFixture.ONE;
import static de.calrezo.activitylauncher.LauncherFixture.TWO;
import static de.calrezo.activitylauncher.LauncherFixture.context;
import static de.calrezo.activitylauncher.LauncherFixture.current;
import static de.calrezo.activitylauncher.LauncherFixture.install;
import static de.calrezo.activitylauncher.LauncherFixture.waitFor;
import static de.calrezo.activitylauncher.LauncherFixture.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import de.calrezo.activitylauncher.services.FavoritesServiceImpl;
import de.calrezo.activitylauncher.services.IconCreatorServiceImpl;
import de.calrezo.activitylauncher.services.SettingsServiceImpl;
import de.calrezo.activitylauncher.ui.ActivityDetailsFragment;
import de.calrezo.activitylauncher.ui.ActivityDetailsFragmentArgs;
import de.calrezo.activitylauncher.ui.IconPickerDialogFragment;
import de.calrezo.activitylauncher.ui.PackageListFragment;
import de.calrezo.activitylauncher.ui.RecentsFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Activity details and its buttons, with pinned shortcuts, shared links and the icon picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so shortcut icons can be compared
public class ActivityDetailsTest {
    /**
     * MAIN is the first activity installed for ONE, so the fixture also registers it as that
     * package's launcher activity, labelled "Main".
     */
    private static final ComponentName MAIN = new ComponentName(ONE, ONE + ".Main");
    /**
     * Icon names as the details screen shows them. The packages use this app's drawables and
     * resources, which is why the names carry this app's package prefix.
     */
    private static final String ICON_ONE = "de.calrezo.activitylauncher:drawable/ic_nav_packages";
    private static final String ICON_TWO = "de.calrezo.activitylauncher:drawable/ic_nav_favorites";

    private ShadowApplication app;
    private MainActivity activity;

    @Before
    public void installPackages() {
        // Shadow of the application; it queues every activity the app starts, and
        // getNextStartedActivity takes them off in order.
        app = shadowOf(RuntimeEnvironment.getApplication());
        LauncherFixture.noDialogs();
        // ONE gets two activities, Main and Settings, with Main as its launcher activity; TWO gets
        // only Start.
        install(ONE, "Alpha", "1.2", R.drawable.ic_nav_packages, "Main", "Settings");
        install(TWO, "Beta", "2.0", R.drawable.ic_nav_favorites, "Start");
    }

    /** Starts from the launcher and opens the details of the component as a list tap does. */
    private View openDetails(ComponentName component) {
        // The activity is started lazily on the first call. That call waits for package-list rows
        // so navigation starts from a settled screen; later calls navigate from whatever is
        // current, often an earlier details screen.
        if (activity == null) {
            activity = LauncherFixture.startFromLauncher();
            waitForList(activity, PackageListFragment.class);
        }
        // Kept so the wait can tell the new details fragment from an earlier one. Without it, a
        // second openDetails for the same component would pass at once and return the old view.
        Fragment before = current(activity);
        NavHostFragment.findNavController(before)
                .navigate(R.id.detailsFragment, new ActivityDetailsFragmentArgs(component).toBundle());
        waitFor("details", () -> current(activity) != before && current(activity) instanceof ActivityDetailsFragment
                && current(activity).getView() != null);
        // Drops intents queued during startup, so a test's next getNextStartedActivity sees only
        // what its own button started.
        app.clearNextStartedActivities();
        return current(activity).requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click lets posted work such as navigation, dialogs and toasts run before
     * the caller asserts.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless exactly one shortcut is pinned. The icon test pins three times and still
     * expects one, so pinning the same component again must replace the earlier shortcut.
     */
    private static ShortcutInfo pinnedShortcut() {
        List<ShortcutInfo> pinned = context().getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        return pinned.get(0);
    }

    /** Delivers the intent to ShortcutActivity; returns what it started (null if nothing). */
    private Intent deliverToShortcutActivity(Intent intent) {
        // Cleared first, so a null result means ShortcutActivity started nothing, rather than
        // returning a leftover intent.
        app.clearNextStartedActivities();
        ShortcutActivity shortcut = Robolectric.buildActivity(ShortcutActivity.class, intent).setup().get();
        // ShortcutActivity is expected to finish whether it forwards the launch or refuses it.
        assertTrue(shortcut.isFinishing());
        return app.getNextStartedActivity();
    }

    private static Bitmap pixels(Drawable icon) {
        // Bitmap.sameAs also compares dimensions, so every drawable is rendered at this one size
        // before comparing.
        return DrawableKt.toBitmap(icon, 192, 192, null);
    }

    @Test
    public void launchStartsExactlyThatComponentAndRecordsARecent() {
        View details = openDetails(MAIN);
        assertEquals("Main", text(details, R.id.tiName));
        assertEquals(ONE, text(details, R.id.tiPackage));
        assertEquals(ONE + ".Main", text(details, R.id.tiClass));
        assertEquals(ICON_ONE, text(details, R.id.tiIcon));

        click(details, R.id.btLaunch);
        Intent started = app.getNextStartedActivity();
        assertEquals(MAIN, started.getComponent());
        // Tested as a single bit because other flags may be set as well.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(Collections.singletonList(MAIN), activity.recentActivitiesService.getRecentActivities());
        // Rows from LauncherFixture.rows join a row's texts with '|', giving the label followed by
        // the class name.
        activity.findViewById(R.id.nav_fragment_recent_activities).performClick();
        assertEquals(Collections.singletonList("Main|" + ONE + ".Main"), LauncherFixture.rows(waitForList(activity, RecentsFragment.class)));
    }

    @Test
    public void pinnedShortcutLaunchesTheTargetAndRefusesAChangedIntent() {
        View details = openDetails(MAIN);
        ((TextView) details.findViewById(R.id.tiName)).setText("My Alpha");
        click(details, R.id.btCreateShortcut);
        ShortcutInfo shortcut = pinnedShortcut();
        assertEquals("My Alpha", shortcut.getShortLabel().toString());
        Intent intent = shortcut.getIntent();
        // The shortcut points at ShortcutActivity, not at MAIN; the real target travels in extras
        // together with a signature.
        assertEquals(new ComponentName(context(), ShortcutActivity.class), intent.getComponent());

        // An untouched shortcut intent is forwarded to exactly MAIN.
        assertEquals(MAIN, deliverToShortcutActivity(intent).getComponent());

        // Keeps the signature but changes the target by one letter (".Maim"). This must be
        // refused, nothing may start, and the refusal toast must appear.
        Intent otherTarget = new Intent(intent).putExtra(IconCreatorServiceImpl.EXTRA_COMPONENT_NAME, ONE + "/" + ONE + ".Maim");
        assertNull(deliverToShortcutActivity(otherTarget));
        assertEquals(context().getString(R.string.shortcut_refused), ShadowToast.getTextOfLatestToast());
        String signature = intent.getStringExtra(IconCreatorServiceImpl.EXTRA_SIGNATURE);
        // Swaps the first character between 'A' and 'B', so the value always differs from the
        // original while keeping its length.
        String changed = (signature.charAt(0) == 'A' ? "B" : "A") + signature.substring(1);
        assertNull(deliverToShortcutActivity(new Intent(intent).putExtra(IconCreatorServiceImpl.EXTRA_SIGNATURE, changed)));
        Intent unsigned = new Intent(intent);
        // A shortcut intent with no signature at all is refused as well.
        unsigned.removeExtra(IconCreatorServiceImpl.EXTRA_SIGNATURE);
        assertNull(deliverToShortcutActivity(unsigned));
    }

    @Test
    public void sharedLinkOpensTheSameDetails() {
        // Settings is not ONE's launcher activity, so the link must carry the exact component, not
        // just the package.
        ComponentName settings = new ComponentName(ONE, ONE + ".Settings");
        click(openDetails(settings), R.id.btShareShortcut);
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser; the wrapped intent's text extra is the link.
        String link = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);

        // A separate MainActivity opened with ACTION_VIEW on the link must land on the details of
        // the same component.
        MainActivity opened = LauncherFixture.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        waitFor("details from the link", () -> current(opened) instanceof ActivityDetailsFragment && current(opened).getView() != null);
        assertEquals(ONE + ".Settings", text(current(opened).requireView(), R.id.tiClass));
        assertEquals("Settings", text(current(opened).requireView(), R.id.tiName));
    }

    @Test
    public void favoriteTogglesAndPersists() {
        View details = openDetails(MAIN);
        assertEquals(context().getString(R.string.action_add_favorite), text(details, R.id.btFavorite));
        click(details, R.id.btFavorite);
        assertEquals(context().getString(R.string.action_remove_favorite), text(details, R.id.btFavorite));
        assertTrue(new FavoritesServiceImpl(context()).isFavorite(MAIN)); // read back from storage

        // Opening the details again builds a new fragment, so the button text reflects the stored
        // state, not the previous screen's state.
        View again = openDetails(MAIN);
        assertEquals(context().getString(R.string.action_remove_favorite), text(again, R.id.btFavorite));
        click(again, R.id.btFavorite);
        assertEquals(context().getString(R.string.action_add_favorite), text(again, R.id.btFavorite));
        assertFalse(new FavoritesServiceImpl(context()).isFavorite(MAIN));
    }

    @Test
    public void rootButtonsFollowAllowRootAndAFailedSuLaunchToasts() {
        View details = openDetails(MAIN);
        // With allow_root at its default, both root buttons are hidden.
        assertEquals(View.GONE, details.findViewById(R.id.btLaunchAsRoot).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btCreateShortcutAsRoot).getVisibility());

        // allow_root on, and su found (whatever this machine's PATH holds)
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("allow_root", true).commit();
        ((SettingsServiceImpl) activity.settingsService).setRootDetectionService(() -> true);
        // The settings change only shows on a details screen opened after it, hence a fresh
        // openDetails.
        View rootDetails = openDetails(MAIN);
        assertEquals(View.VISIBLE, rootDetails.findViewById(R.id.btLaunchAsRoot).getVisibility());
        assertEquals(View.VISIBLE, rootDetails.findViewById(R.id.btCreateShortcutAsRoot).getVisibility());

        // "su -c am start ...": no su, or no am behind it, so the launch fails into a toast.
        click(rootDetails, R.id.btLaunchAsRoot);
        // The toast text is passed as the message, so a failure shows what was actually toasted.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("su"));
        // A failed root launch must start no intent and must not add a recent.
        assertNull(app.getNextStartedActivity());
        assertTrue(activity.recentActivitiesService.getRecentActivities().isEmpty());
    }

    @Test
    public void pickedIconFillsTheFieldAndGoesIntoTheShortcut() {
        View details = openDetails(MAIN);
        click(details, R.id.ibIconPicker);
        // The picker is a child of the details fragment, found by its "iconPicker" tag.
        IconPickerDialogFragment picker = (IconPickerDialogFragment)
                current(activity).getChildFragmentManager().findFragmentByTag("iconPicker");
        GridView grid = picker.requireDialog().findViewById(R.id.gvIcons);
        // Icons load in the background; the adapter appears when loading ends, and the spinner
        // must then be hidden.
        waitFor("icons", () -> grid.getAdapter() != null);
        assertEquals(View.GONE, picker.requireDialog().findViewById(R.id.progress_circular).getVisibility());
        List<String> icons = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) icons.add((String) grid.getAdapter().getItem(i));
        // On failure the message prints the whole icon list.
        assertTrue(icons.toString(), icons.contains(ICON_ONE) && icons.contains(ICON_TWO));

        // A null view is enough for the item listener; position and id are both the list index.
        grid.performItemClick(null, icons.indexOf(ICON_TWO), icons.indexOf(ICON_TWO));
        shadowOf(Looper.getMainLooper()).idle();
        // Picking an icon closes the dialog and writes the icon's name into the field.
        assertFalse(picker.isAdded());
        assertEquals(ICON_TWO, text(details, R.id.tiIcon));

        click(details, R.id.btCreateShortcut);
        Bitmap pinned = pinnedShortcut().getIcon().getBitmap();
        // The pinned icon must match the picked favorites drawable and differ from the package's
        // own icon, so the field drives the shortcut icon.
        assertTrue(pinned.sameAs(pixels(context().getDrawable(R.drawable.ic_nav_favorites))));
        assertFalse(pinned.sameAs(pixels(context().getDrawable(R.drawable.ic_nav_packages))));

        // An icon name that no longer resolves falls back to the default icon.
        ((TextView) details.findViewById(R.id.tiIcon)).setText("com.example.gone:drawable/icon");
        // Pins again after the icon name was changed to one that no longer resolves.
        click(details, R.id.btCreateShortcut);
        assertTrue(pinnedShortcut().getIcon().getBitmap().sameAs(pixels(context().getPackageManager().getDefaultActivityIcon())));
    }
}
