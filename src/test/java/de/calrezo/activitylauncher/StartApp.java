package de.calrezo.activitylauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from a shell as a user does, from its launcher intent (not matched by surefire's
 * default includes, so it runs only on request):
 *   mvn -q test -Dtest=StartApp
 *   mvn -q test -Dtest=StartApp -Ddata=https://app.example/activity/pkg/.Cls   (a VIEW intent)
 * Prints the texts on screen (the activity and any open dialog) and writes a PNG screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String data = System.getProperty("data", "");
        Intent intent = data.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        intent.setClassName("de.calrezo.activitylauncher", MainActivity.class.getName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File png = Screens.screenshot(activity.getWindow().getDecorView(), "start.png");
        System.out.println("=== started " + activity.getClass().getName() + " via " + activity.getApplication().getClass().getName());
        System.out.print(Screens.dump(activity.getWindow().getDecorView()));
        for (Fragment f : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                System.out.println("=== dialog " + f.getClass().getSimpleName());
                System.out.print(Screens.dump(dialog.getWindow().getDecorView()));
            }
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }
}
