// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): logEvent writes each
// event to logcat (tag "FirebaseAnalytics") and keeps the last MAX_EVENTS in memory for tests.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final int MAX_EVENTS = 100;
    private static FirebaseAnalytics instance;

    private final ArrayList<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Unlike the real SDK, which queues events for upload, this stub sends nothing: it logs one
     * line and keeps a copy of the params, dropping the oldest event once there are more than
     * MAX_EVENTS.
     */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        StringBuilder text = new StringBuilder("Logging event: ").append(name).append(" {");
        String separator = "";
        for (String key : copy.keySet()) {
            text.append(separator).append(key).append('=').append(copy.get(key));
            separator = ", ";
        }
        Log.i(TAG, text.append('}').toString());
        synchronized (events) {
            events.add(new Pair<>(name, copy));
            if (events.size() > MAX_EVENTS) {
                events.remove(0);
            }
        }
    }

    /** The last logged events (name, params), oldest first. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        protected Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";

        protected Param() {
        }
    }
}
