/*
 * Declares the one call through which a QSTileNavHostActivity has its fields filled.
 */
package de.calrezo.activitylauncher;

public interface QSTileNavHostActivity_GeneratedInjector {
   void injectQSTileNavHostActivity(QSTileNavHostActivity activity);
}
