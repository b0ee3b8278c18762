package de.calrezo.activitylauncher.services

import android.content.ComponentName

interface ActivityListService {
    fun loadPackageActivities(str: String): PackageActivityList
    fun loadActivity(componentName: ComponentName): ActivityItem
}
