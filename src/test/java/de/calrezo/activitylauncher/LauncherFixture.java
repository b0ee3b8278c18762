package de.calrezo.activitylauncher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Fake installed packages and a driver for MainActivity, shared by the package/details tests. */
final class LauncherFixture {
    static final String ONE = "com.example.one";
    static final String TWO = "com.example.two";

    private LauncherFixture() {}

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Disclaimer accepted and the paid reminder not due, so no dialog covers the screens. */
    static void noDialogs() {
        context().getSharedPreferences("de.calrezo.activitylauncher_preferences", 0).edit()
                .putBoolean("disclaimer_accepted", true).commit();
        context().getSharedPreferences("paid_reminder", 0).edit()
                .putLong("last_display_timestamp", System.currentTimeMillis())
                .putLong("last_display_delay_days", 30).commit();
    }

    /**
     * Installs a package whose activities are "pkg.Name" labelled Name; a leading '-' makes one not
     * exported, a '!' disabled in the manifest; the first is the launcher activity. The icon is one of this app's drawables, which the
     * package's resources (this app's) resolve.
     */
    static void install(String pkg, String label, String version, int icon, String... activities) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.nonLocalizedLabel = label;
        app.icon = icon;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = app;
        info.activities = new ActivityInfo[activities.length];
        for (int i = 0; i < activities.length; i++) {
            ActivityInfo a = new ActivityInfo();
            a.exported = !activities[i].startsWith("-");
            a.enabled = !activities[i].startsWith("!");
            String name = activities[i].replaceAll("^[-!]", "");
            a.name = pkg + "." + name;
            a.nonLocalizedLabel = name;
            a.packageName = pkg;
            a.applicationInfo = app;
            info.activities[i] = a;
        }
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        pm.installPackage(info);
        ShadowPackageManager.resources.put(pkg, context().getResources());
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = info.activities[0];
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }

    static MainActivity start(Intent intent) {
        intent.setClassName(context(), MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static MainActivity startFromLauncher() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Idles the main looper (background work posts to it) until the condition holds, at most 10 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The fragment the navigation graph shows now. */
    static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until a fragment of that type shows a list with at least one row, and returns it. */
    static <T extends Fragment> T waitForList(MainActivity activity, Class<T> type) {
        waitFor(type.getSimpleName() + " rows", () -> type.isInstance(current(activity))
                && current(activity).getView() != null && list(current(activity).getView()).getChildCount() > 0);
        return type.cast(current(activity));
    }

    static RecyclerView list(View root) {
        return root instanceof RecyclerView ? (RecyclerView) root : findList((ViewGroup) root);
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup && findList((ViewGroup) child) != null) return findList((ViewGroup) child);
        }
        return null;
    }

    /** One entry per row: the texts of the row's TextViews joined by '|'. */
    static List<String> rows(Fragment fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list(fragment.getView());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(texts(rv.getChildAt(i), new StringBuilder()).toString());
        return rows;
    }

    private static StringBuilder texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(sb.length() > 0 ? "|" : "").append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
        return sb;
    }

    /** Taps the row whose texts contain the given text. */
    static void tapRow(Fragment fragment, String text) {
        RecyclerView rv = list(fragment.getView());
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i), new StringBuilder()).toString().contains(text)) {
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows(fragment));
    }
}
