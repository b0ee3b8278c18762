package de.calrezo.activitylauncher.services

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * The recently launched activities, newest first, each once, at most MAX_RECENTS, in private preferences;
 * ones whose activity the PackageManager no longer knows (package removed) are left out of the result.
 */
class RecentActivitiesServiceImpl(context: Context) : RecentActivitiesService {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val packageManager = context.packageManager

    override fun getRecentActivities(): List<ComponentName> =
        load().mapNotNull { ComponentName.unflattenFromString(it) }.distinct().filter { isInstalled(it) }

    /** Disabled activities still count; only a missing package or class is left out. */
    private fun isInstalled(componentName: ComponentName): Boolean =
        try {
            packageManager.getActivityInfo(componentName, PackageManager.MATCH_DISABLED_COMPONENTS)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @Synchronized
    override fun addActivity(componentName: ComponentName) {
        val name = componentName.flattenToString()
        val recents = (listOf(name) + load().filter { it != name }).take(MAX_RECENTS)
        preferences.edit().putString(KEY_RECENTS, recents.joinToString(SEPARATOR)).apply()
    }

    /** Flattened names, newest first (a string set would lose the order). */
    private fun load(): List<String> =
        preferences.getString(KEY_RECENTS, null).orEmpty().split(SEPARATOR).filter { it.isNotEmpty() }

    companion object {
        const val PREFERENCES_NAME = "al_recents"
        const val KEY_RECENTS = "recents"
        const val MAX_RECENTS = 20
        private const val SEPARATOR = "\n"
    }
}
