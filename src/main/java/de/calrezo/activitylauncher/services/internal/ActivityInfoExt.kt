/*
 * Decides whether an activity counts as private: unexported ones always do, and exported ones
 * follow the package manager's enabled setting for that component.
 */
package de.calrezo.activitylauncher.services.internal

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager

val ActivityInfo.componentName: ComponentName
    get() = ComponentName(packageName, name)

fun ActivityInfo.isPrivate(packageManager: PackageManager): Boolean =
    !exported || run {
        val state = packageManager.getComponentEnabledSetting(componentName)
        // A default or any other state reaches the else branch, so an exported activity whose
        // isEnabled is false still counts as private.
        when (state) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> false // explicitly enabled
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> true // explicitly disabled
            else -> !isEnabled // fall back to the component's own enabled state
        }
    }
