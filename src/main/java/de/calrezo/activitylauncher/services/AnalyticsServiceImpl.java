/*
 * Reports screen views and support-option choices to Firebase Analytics. Each method builds a
 * Bundle of parameters and logs one event. Each also catches every Throwable, so a failed log
 * never reaches the caller.
 */
package de.calrezo.activitylauncher.services;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.calrezo.activitylauncher.R;

import androidx.navigation.NavDestination;

public final class AnalyticsServiceImpl implements AnalyticsService {

    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsServiceImpl(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logScreenView(NavDestination destination) {
        try {
            // A null destination skips all the id checks and reaches the last branch, which logs
            // Unknown.
            Integer id = destination != null ? Integer.valueOf(destination.getId()) : null;
            String screenName;
            if (id != null && id.intValue() == R.id.loadingFragment) {
                screenName = "Loading";
            } else if (id != null && id.intValue() == R.id.packageListFragment) {
                screenName = "PackageList";
            } else if (id != null && id.intValue() == R.id.activityListFragment) {
                screenName = "ActivityList";
            } else if (id != null && id.intValue() == R.id.detailsFragment) {
                screenName = "Details";
            } else if (destination != null && destination.getLabel() != null) {
                // Other destinations log their label text; for example, a label of Settings logs
                // Settings. Without a label, the numeric id is logged as a string.
                screenName = destination.getLabel().toString();
                if (screenName == null) {
                    screenName = Integer.valueOf(destination.getId()).toString();
                }
            } else {
                screenName = destination != null ? Integer.valueOf(destination.getId()).toString() : "Unknown";
            }
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            // The screen class is always the fixed string MainActivity, whatever the destination.
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        } catch (Throwable t) {
            // analytics failures are ignored
        }
    }

    public final void logSupportOption(String option) {
        try {
            Bundle params = new Bundle();
            // Logs a custom support_option event with the given value under the key option.
            params.putString("option", option);
            firebaseAnalytics.logEvent("support_option", params);
        } catch (Throwable t) {
            // analytics failures are ignored
        }
    }
}
