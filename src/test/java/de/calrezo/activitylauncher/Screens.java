/*
 * Renders a laid-out view into a PNG file, and writes the visible part of a view tree as indented
 * text with ids and texts. It is for looking at test screens by eye.
 */
package de.calrezo.activitylauncher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helpers: PNG screenshots and a readable dump of a view tree. */
final class Screens {
    private Screens() {}

    /**
     * The view must already be laid out, because its width and height size the bitmap; a zero size
     * makes createBitmap throw.
     */
    static File screenshot(View root, String fileName) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder comes from the screenshotDir system property, and "target" when that is
        // unset.
        File out = new File(System.getProperty("screenshotDir", "target"), fileName);
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    static String dump(View view) {
        StringBuilder sb = new StringBuilder();
        dump(view, 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        // Invisible and gone views are skipped, together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        // Only positive ids are looked up. An id that names no resource is written as "?".
        if (v.getId() > 0) {
            String name;
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException notAResource) {
                name = "?";
            }
            sb.append(" #").append(name);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each child is written one level deeper, indented by two more spaces.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
