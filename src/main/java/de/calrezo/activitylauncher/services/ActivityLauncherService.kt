package de.calrezo.activitylauncher.services

import android.content.ComponentName

interface ActivityLauncherService {
    /** Starts the activity; as root through su. Throws when it cannot be started. */
    fun launchActivity(componentName: ComponentName, asRoot: Boolean)
}
