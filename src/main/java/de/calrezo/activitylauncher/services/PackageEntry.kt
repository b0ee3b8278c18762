package de.calrezo.activitylauncher.services

import activitylauncher.ActivityName
import android.graphics.drawable.Drawable

/** One installed package as the package list shows it. */
class PackageEntry(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val version: String,
    @JvmField val icon: Drawable,
    @JvmField val defaultActivity: ActivityName?,
    @JvmField val activities: List<ActivityName>,
)
