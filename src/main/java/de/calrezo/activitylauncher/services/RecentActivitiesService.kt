package de.calrezo.activitylauncher.services

import android.content.ComponentName

interface RecentActivitiesService {
    /** Newest first, each activity once. */
    fun getRecentActivities(): List<ComponentName>
    fun addActivity(componentName: ComponentName)
}
