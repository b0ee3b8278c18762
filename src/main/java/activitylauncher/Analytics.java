package activitylauncher;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.calrezo.activitylauncher.R;

import navigation.Destination;

public final class Analytics {

    public final FirebaseAnalytics firebaseAnalytics;

    public Analytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Maps the four known destinations to fixed screen names. Any other destination uses its
     * label, then its id, and a null destination logs "Unknown".
     */
    public final void logScreenView(Destination destination) {
        try {
            Integer id = destination != null ? Integer.valueOf(destination.id) : null;
            String screenName;
            if (id != null && id.intValue() == R.id.loadingFragment) {
                screenName = "Loading";
            } else if (id != null && id.intValue() == R.id.packageListFragment) {
                screenName = "PackageList";
            } else if (id != null && id.intValue() == R.id.activityListFragment) {
                screenName = "ActivityList";
            } else if (id != null && id.intValue() == R.id.detailsFragment) {
                screenName = "Details";
            } else if (destination != null && destination.label != null) {
                screenName = destination.label.toString();
                if (screenName == null) {
                    screenName = Integer.valueOf(destination.id).toString();
                }
            } else {
                screenName = destination != null ? Integer.valueOf(destination.id).toString() : "Unknown";
            }
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            // The screen class is always MainActivity, whatever the destination.
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
            k0_2 measurement = firebaseAnalytics.a;
            measurement.f(new s0_2(measurement, null, FirebaseAnalytics.Event.SCREEN_VIEW, params, false));
        } catch (Throwable t) {
            // analytics failures are ignored
        }
    }

    /**
     * Logs a custom support_option event whose only parameter is the chosen option.
     */
    public final void logSupportOption(String option) {
        try {
            Bundle params = new Bundle();
            params.putString("option", option);
            k0_2 measurement = firebaseAnalytics.a;
            measurement.f(new s0_2(measurement, null, "support_option", params, false));
        } catch (Throwable t) {
            // analytics failures are ignored
        }
    }
}
