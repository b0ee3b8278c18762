package de.calrezo.activitylauncher.services

import android.content.ComponentName
import android.content.Context

/** The recently launched activities, newest first, each once, at most MAX_RECENTS, in private preferences. */
class RecentActivitiesServiceImpl(context: Context) : RecentActivitiesService {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getRecentActivities(): List<ComponentName> =
        load().mapNotNull { ComponentName.unflattenFromString(it) }.distinct()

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
