/*
 * Contract for loading a package's activity list and one activity's display item.
 */
package de.calrezo.activitylauncher.services

import android.content.ComponentName

interface ActivityListService {
    fun loadPackageActivities(packageName: String): PackageActivityList
    fun loadActivity(componentName: ComponentName): ActivityItem
}
