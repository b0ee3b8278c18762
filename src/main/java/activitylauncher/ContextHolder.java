/*
 * Wraps a single Context, fixed at construction, in a public final field.
 */
package activitylauncher;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
