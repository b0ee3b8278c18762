/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package de.calrezo.activitylauncher;

public final class ActivityLauncherApp_ComponentTreeDeps {
}
