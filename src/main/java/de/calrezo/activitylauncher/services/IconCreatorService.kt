package de.calrezo.activitylauncher.services

import android.content.ComponentName
import android.graphics.drawable.Drawable

interface IconCreatorService {
    /** Asks the launcher to pin a shortcut that opens ShortcutActivity with the signed target. */
    fun createLauncherIcon(componentName: ComponentName, name: String, icon: Drawable, asRoot: Boolean)
}
