/*
 * Declares the one call through which a ShortcutActivity has its fields filled.
 */
package de.calrezo.activitylauncher;

public interface ShortcutActivity_GeneratedInjector {
   void injectShortcutActivity(ShortcutActivity activity);
}
