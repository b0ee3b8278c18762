package de.calrezo.activitylauncher.services

import android.content.ComponentName
import android.graphics.drawable.Drawable

/** One activity as the lists and the details screen show it. */
class ActivityItem(
    @JvmField val componentName: ComponentName,
    @JvmField val name: String,
    @JvmField val icon: Drawable,
    @JvmField val iconResourceName: String?,
    @JvmField val canLaunch: Boolean,
)
