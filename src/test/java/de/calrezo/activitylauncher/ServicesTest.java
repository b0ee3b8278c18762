/*
 * Builds the service implementations directly on the Robolectric context and checks the rules of
 * the package scan, activity-list loading, icon lookup, intent signing and view-intent parsing.
 * installPackages installs three fixture packages, then creates the settings, package-list and
 * activity-list services in dependency order. Tests switch hide_private through the default shared
 * preferences and use getPreferActivityList to see whether the current scan matches the setting.
 */
package de.calrezo.activitylauncher;

import static de.calrezo.activitylauncher.LauncherFixture.ONE;
import static de.calrezo.activitylauncher.LauncherFixture.TWO;
import static de.calrezo.activitylauncher.LauncherFixture.context;
import static de.calrezo.activitylauncher.LauncherFixture.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activitylauncher.ActivityName;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.preference.PreferenceManager;
import de.calrezo.activitylauncher.services.ActivityItem;
import de.calrezo.activitylauncher.services.ActivityListServiceImpl;
import de.calrezo.activitylauncher.services.IconCreatorServiceImpl;
import de.calrezo.activitylauncher.services.IconLoaderServiceImpl;
import de.calrezo.activitylauncher.services.IntentSigningServiceImpl;
import de.calrezo.activitylauncher.services.PackageActivityList;
import de.calrezo.activitylauncher.services.PackageEntry;
import de.calrezo.activitylauncher.services.PackageListServiceImpl;
import de.calrezo.activitylauncher.services.SettingsServiceImpl;
import de.calrezo.activitylauncher.services.ShareActivityServiceImpl;
import de.calrezo.activitylauncher.services.ViewIntentParserServiceImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service rules that the package list, activity list, details, shortcut and deep-link screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private static final String THREE = "com.example.three";
    private static final String FOUR = "com.example.four";
    /**
     * Icon names are resource names in the form package:type/entry.
     */
    private static final String ICON_ONE = "de.calrezo.activitylauncher:drawable/ic_nav_packages";
    private static final String ICON_TWO = "de.calrezo.activitylauncher:drawable/ic_nav_favorites";

    private SettingsServiceImpl settings;
    private PackageListServiceImpl packageList;
    private ActivityListServiceImpl activityList;

    @Before
    public void installPackages() {
        install(ONE, "Alpha", "1.2", R.drawable.ic_nav_packages, "Main", "Settings", "-Hidden");
        install(TWO, "Beta", "2.0", R.drawable.ic_nav_favorites, "Start");
        // FOUR has only a private activity and icon 0.
        install(FOUR, "delta", "4", 0, "-Internal");
        // The package list reads the settings and the activity list uses both, so they are built
        // in this order.
        settings = new SettingsServiceImpl(context());
        packageList = new PackageListServiceImpl(context(), settings);
        activityList = new ActivityListServiceImpl(context(), settings, packageList);
    }

    private static void setHidePrivate(boolean on) {
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("hide_private", on).commit();
    }

    private static List<String> classes(List<ActivityName> names) {
        List<String> result = new ArrayList<>();
        // The full class names are compared.
        for (ActivityName name : names) result.add(name.fullCls);
        return result;
    }

    @Test
    public void packageScanHidesPrivateActivitiesWhileHidePrivateIsOn() {
        // Disabled in the manifest but enabled at runtime: not private.
        install(THREE, "Gamma", "3", 0, "!Enabled", "-Internal");
        // Enabled at runtime, overriding the manifest's disabled state.
        context().getPackageManager().setComponentEnabledSetting(new ComponentName(THREE, THREE + ".Enabled"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        assertFalse(packageList.getPreferActivityList()); // nothing scanned yet

        // getPackage runs the scan when none has run yet, as getPreferActivityList turning true
        // afterwards shows.
        PackageEntry one = packageList.getPackage(ONE);
        assertEquals(Arrays.asList(ONE + ".Main", ONE + ".Settings"), classes(one.activities));
        // The launcher activity Main is the default.
        assertEquals(ONE + ".Main", one.defaultActivity.fullCls);
        assertEquals("1.2", one.version);
        // Enabled now counts as public, while Internal stays out.
        assertEquals(Arrays.asList(THREE + ".Enabled"), classes(packageList.getPackage(THREE).activities));
        assertNull(packageList.getPackage(FOUR)); // no activity left to list
        // The scan was made with hide_private on, which matches the setting.
        assertTrue(packageList.getPreferActivityList());

        setHidePrivate(false);
        assertFalse(packageList.getPreferActivityList()); // the scan no longer matches the setting
        // Hidden now appears, placed between Main and Settings.
        assertEquals(Arrays.asList(ONE + ".Main", ONE + ".Hidden", ONE + ".Settings"), classes(packageList.getPackage(ONE).activities));
        assertEquals(Arrays.asList(FOUR + ".Internal"), classes(packageList.getPackage(FOUR).activities));
        List<String> labels = new ArrayList<>();
        // Keeps only the fixture packages and drops the platform's own.
        for (PackageEntry entry : packageList.getPackages()) if (entry.packageName.startsWith("com.example.")) labels.add(entry.label);
        // Sorting ignores case: plain String order would put "Gamma" before "delta".
        assertEquals(Arrays.asList("Alpha", "Beta", "delta", "Gamma"), labels);
    }

    @Test
    public void activityListJoinsTheScanWithThePackageManagerAndFallsBack() {
        PackageActivityList one = activityList.loadPackageActivities(ONE);
        assertEquals("Alpha", one.label);
        assertEquals(new ComponentName(ONE, ONE + ".Main"), one.defaultActivity.componentName);
        // Index 1 is Settings, after the default Main.
        ActivityItem settingsItem = one.activities.get(1);
        assertEquals("Settings", settingsItem.name);
        // The icon is the resource name of the drawable given to Alpha at install.
        assertEquals(ICON_ONE, settingsItem.iconResourceName);
        assertTrue(settingsItem.canLaunch);
        assertEquals(2, one.activities.size()); // Hidden stays out while hide_private is on

        // An unknown package falls back to its package name as the label.
        PackageActivityList unknown = activityList.loadPackageActivities("com.none");
        assertEquals("com.none", unknown.label);
        assertNull(unknown.defaultActivity);
        assertTrue(unknown.activities.isEmpty());

        assertEquals("Settings", activityList.loadActivity(new ComponentName(ONE, ONE + ".Settings")).name);
        // Not listed (hidden) or not installed: a fallback item named after the class, never launchable.
        ActivityItem hidden = activityList.loadActivity(new ComponentName(ONE, ONE + ".Hidden"));
        assertEquals("Hidden", hidden.name);
        assertNull(hidden.iconResourceName);
        assertFalse(hidden.canLaunch);
        // "plain" becomes "Plain": the first letter is upper-cased.
        assertEquals("Plain", activityList.loadActivity(new ComponentName("com.none", "plain")).name);
        // The title case follows the configured language (Turkish dotted capital I).
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("language", "tr").commit();
        // The name is the part after the last dot, so "com.none.info" gives "info" before it is
        // cased.
        assertEquals("\u0130nfo", activityList.loadActivity(new ComponentName("com.none", "com.none.info")).name);

        // Uninstalled after the scan: no default and no activities, no crash.
        shadowOf(context().getPackageManager()).removePackage(TWO);
        // TWO is still in the scan, but the package manager no longer has it.
        PackageActivityList gone = activityList.loadPackageActivities(TWO);
        assertNull(gone.defaultActivity);
        assertTrue(gone.activities.isEmpty());
    }

    @Test
    public void iconsOfInstalledPackagesAndTheDefaultForNamesThatDoNotResolve() {
        IconLoaderServiceImpl icons = new IconLoaderServiceImpl(context(), packageList, activityList, settings);
        List<String> names = icons.getIcons();
        assertEquals(1, names.stream().filter(ICON_ONE::equals).count()); // package and activity icon once
        assertTrue(names.contains(ICON_TWO));

        assertSame(context().getDrawable(R.drawable.ic_nav_favorites).getConstantState(), icons.getIcon(ICON_TWO).getConstantState());
        Class<?> defaultIcon = context().getPackageManager().getDefaultActivityIcon().getClass(); // adaptive, unlike ours
        // Null, empty, an unknown package and a missing entry in this package each fall back to
        // the default icon.
        for (String name : Arrays.asList(null, "", "com.none:drawable/icon", "de.calrezo.activitylauncher:drawable/missing")) {
            // The name is the assertion message, so a failure shows which case broke.
            assertSame(name, defaultIcon, icons.getIcon(name).getClass());
        }
    }

    @Test
    public void signatureCoversShortcutTargetAndRootFlagAndOutlivesTheService() {
        IntentSigningServiceImpl signing = new IntentSigningServiceImpl(context());
        // A shortcut intent aimed at the app's shortcut activity, with its target in
        // EXTRA_COMPONENT_NAME.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(context(), IconCreatorServiceImpl.SHORTCUT_ACTIVITY)
                .putExtra(IconCreatorServiceImpl.EXTRA_COMPONENT_NAME, ONE + "/" + ONE + ".Main");
        String signature = signing.signIntent(intent);

        assertTrue(new IntentSigningServiceImpl(context()).validateIntentSignature(intent, signature)); // key is kept
        // Adding EXTRA_AS_ROOT changes what was signed, so the old signature no longer matches.
        assertFalse(signing.validateIntentSignature(new Intent(intent).putExtra(IconCreatorServiceImpl.EXTRA_AS_ROOT, true), signature));
        // Pointing the intent at another class makes the signature fail too.
        assertFalse(signing.validateIntentSignature(new Intent(intent).setClassName(context(), MainActivity.class.getName()), signature));
        // A malformed or empty signature gives false instead of an exception.
        assertFalse(signing.validateIntentSignature(intent, "not base64!"));
        assertFalse(signing.validateIntentSignature(intent, ""));
    }

    @Test
    public void viewIntentsNameComponentsByLinkOrFlattenedName() {
        ViewIntentParserServiceImpl parser = new ViewIntentParserServiceImpl();
        ComponentName settingsCn = new ComponentName(ONE, ONE + ".Settings");
        // A share link: URL_PREFIX followed by the flattened component name.
        String link = ShareActivityServiceImpl.URL_PREFIX + settingsCn.flattenToString();
        assertEquals(settingsCn, parser.parseComponentName(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        // The short class ".Settings" is expanded against the package to ONE + ".Settings".
        assertEquals(settingsCn, parser.parseComponentName(new Intent(Intent.ACTION_VIEW, Uri.parse(ONE + "/.Settings"))));

        // Only ACTION_VIEW intents are parsed.
        assertNull(parser.parseComponentName(new Intent(Intent.ACTION_SEND, Uri.parse(link))));
        assertNull(parser.parseComponentName(new Intent(Intent.ACTION_VIEW)));
        // A link with nothing after the prefix names no component.
        assertNull(parser.parseComponentName(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareActivityServiceImpl.URL_PREFIX))));
        // Without a slash the text cannot be split into a package and a class.
        assertNull(parser.parseComponentName(new Intent(Intent.ACTION_VIEW, Uri.parse("no-slash"))));
    }
}
