/*
 * Declares the one call through which a MainActivity has its fields filled.
 */
package de.calrezo.activitylauncher;

public interface MainActivity_GeneratedInjector {
   void injectMainActivity(MainActivity activity);
}
