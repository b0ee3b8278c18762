/*
 * Declares the one call through which a SettingsActivity has its fields filled.
 */
package de.calrezo.activitylauncher;

public interface SettingsActivity_GeneratedInjector {
   void injectSettingsActivity(SettingsActivity activity);
}
