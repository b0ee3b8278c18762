/*
 * Declares the one call that SingletonC exposes for filling an ActivityLauncherApp's fields.
 */
package de.calrezo.activitylauncher;

public interface ActivityLauncherApp_GeneratedInjector {
   void injectActivityLauncherApp(ActivityLauncherApp app);
}
