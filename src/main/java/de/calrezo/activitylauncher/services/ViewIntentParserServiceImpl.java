/*
 * Extracts a ComponentName from a VIEW intent's data string. It removes URL_PREFIX when present
 * and parses the rest in package/class form. Any other action, or a string that does not parse,
 * returns null.
 */
package de.calrezo.activitylauncher.services;

import android.content.ComponentName;
import android.content.Intent;

public final class ViewIntentParserServiceImpl implements ViewIntentParserService {

    private static final String URL_PREFIX = "https://app.example/activity/";

    public ComponentName parseComponentName(Intent intent) {
        String action = intent.getAction();
        if (!Intent.ACTION_VIEW.equals(action)) {
            return null;
        }
        try {
            String name = intent.getDataString();
            // Missing data becomes an empty string, which fails to parse and so also returns null.
            if (name == null) {
                name = "";
            }
            if (name.startsWith(URL_PREFIX)) {
                name = name.substring(URL_PREFIX.length());
            }
            ComponentName componentName = ComponentName.unflattenFromString(name);
            if (componentName == null) {
                throw new Exception("Invalid component name");
            }
            return componentName;
        } catch (Throwable e) {
            return null;
        }
    }
}
