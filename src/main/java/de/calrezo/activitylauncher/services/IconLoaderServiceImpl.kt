package de.calrezo.activitylauncher.services

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** Icon resources of the installed packages and their activities, named "package:type/name". */
class IconLoaderServiceImpl(
    context: Context,
    private val packageListService: PackageListService,
    private val activityListService: ActivityListService,
    // Part of the Dagger signature; the lists it filters come through the two services above.
    @Suppress("UNUSED_PARAMETER") settingsService: SettingsService,
) : IconLoaderService {
    private val packageManager = context.packageManager

    /** Each package's icon, then its activities' icons; each name once. */
    override fun getIcons(): List<String> {
        val names = LinkedHashSet<String>()
        for (entry in packageListService.packages) {
            applicationIconName(entry.packageName)?.let { names.add(it) }
            val list = activityListService.loadPackageActivities(entry.packageName)
            (listOfNotNull(list.defaultActivity) + list.activities).mapNotNullTo(names) { it.iconResourceName }
        }
        return names.toList()
    }

    override fun getIcon(iconResourceName: String?): Drawable {
        val packageName = iconResourceName?.substringBefore(':', "").orEmpty()
        if (packageName.isNotEmpty()) {
            try {
                val resources = packageManager.getResourcesForApplication(packageName)
                val id = resources.getIdentifier(iconResourceName, null, null)
                if (id != 0) {
                    ResourcesCompat.getDrawable(resources, id, null)?.let { return it }
                }
            } catch (e: Exception) {
                // an unknown package or resource falls back to the default icon
            }
        }
        return packageManager.defaultActivityIcon
    }

    private fun applicationIconName(packageName: String): String? =
        try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            if (info.icon == 0) null else packageManager.getResourcesForApplication(info).getResourceName(info.icon)
        } catch (e: Exception) {
            null
        }
}
