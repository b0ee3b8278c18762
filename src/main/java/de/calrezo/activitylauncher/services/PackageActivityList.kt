package de.calrezo.activitylauncher.services

/** One package's activities, its default activity first when it has one. */
class PackageActivityList(
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val defaultActivity: ActivityItem?,
    @JvmField val activities: List<ActivityItem>,
)
