/*
 * Builds the list of installed packages with their activities and keeps it in one immutable Scan,
 * tagged with the hide_private value it used. Readers call currentScan, which reuses the held Scan
 * while the setting matches and otherwise rebuilds it under a lock. A toggle of the setting
 * therefore costs one new scan on the next read. Each scan asks the PackageManager for packages
 * with activities, turns each into a PackageEntry, drops packages with no listed activity and
 * sorts the rest by label.
 */
package de.calrezo.activitylauncher.services

import activitylauncher.ActivityName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import de.calrezo.activitylauncher.services.internal.isPrivate

/**
 * Scans the installed packages lazily, on the first access to packages or getPackage, and keeps the
 * result; a change of hide_private makes the next access scan again.
 */
class PackageListServiceImpl(
    context: Context,
    private val settingsService: SettingsService,
) : PackageListService {
    private val packageManager: PackageManager = context.packageManager

    /**
     * Keeps a list and its name index together, so a reader never sees the index of one scan with
     * the list of another.
     */
    private class Scan(val hidePrivate: Boolean, val packages: List<PackageEntry>) {
        val byName = packages.associateBy { it.packageName }
    }

    @Volatile
    private var scan: Scan? = null

    override val packages: List<PackageEntry>
        get() = currentScan().packages

    /** Whether the scan for the current hide_private setting has already run. */
    override val preferActivityList: Boolean
        get() = scan?.hidePrivate == settingsService.hidePrivate

    override fun getPackage(packageName: String): PackageEntry? = currentScan().byName[packageName]

    private fun currentScan(): Scan {
        val hidePrivate = settingsService.hidePrivate
        // This is the fast path, without the lock. The second check inside the lock stops two
        // threads that both missed from scanning twice.
        scan?.takeIf { it.hidePrivate == hidePrivate }?.let { return it }
        synchronized(this) {
            scan?.takeIf { it.hidePrivate == hidePrivate }?.let { return it }
            return Scan(hidePrivate, scanPackages(hidePrivate)).also { scan = it }
        }
    }

    /** Packages with at least one listed activity, sorted by label. */
    private fun scanPackages(hidePrivate: Boolean): List<PackageEntry> =
        installedPackages()
            .mapNotNull { toPackageEntry(it, hidePrivate) }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })

    @Suppress("DEPRECATION")
    private fun installedPackages(): List<PackageInfo> =
        try {
            packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
        } catch (e: RuntimeException) {
            // The one-call list can exceed the binder limit; then each package is asked on its own.
            packageManager.getInstalledPackages(0).mapNotNull {
                // A package that fails here, for example one removed between the two calls, is
                // skipped rather than ending the scan.
                try {
                    packageManager.getPackageInfo(it.packageName, PackageManager.GET_ACTIVITIES)
                } catch (e: Exception) {
                    null
                }
            }
        }

    private fun toPackageEntry(info: PackageInfo, hidePrivate: Boolean): PackageEntry? {
        val packageName = info.packageName
        val appInfo = info.applicationInfo
        val label = appInfo?.loadLabel(packageManager)?.toString() ?: packageName
        val infos = info.activities.orEmpty()
        val defaultClass = packageManager.getLaunchIntentForPackage(packageName)?.component?.className
        // Built from the launch intent, not from the filtered list, so it stays set even when
        // hide_private drops that activity. A class absent from the package's activities takes the
        // package label.
        val defaultActivity = defaultClass?.let { cls ->
            val defaultInfo = infos.firstOrNull { it.name == cls }
            activityName(defaultInfo?.loadLabel(packageManager)?.toString() ?: label, cls)
        }
        // The list is sorted by name, then a stable sort puts the default first: names Zed, Main
        // (the default) and abc become Main, abc, Zed.
        val activities = infos
            .filter { !hidePrivate || !it.isPrivate(packageManager) }
            .map { activityName(it.loadLabel(packageManager).toString(), it.name) }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            // The default activity leads the list.
            .sortedByDescending { it.fullCls == defaultClass }
        // A package left with no activity is not listed, and getPackage returns null for it.
        if (activities.isEmpty()) return null
        // Without a versionName, the version shows as the long version code, for example "42".
        val version = info.versionName ?: PackageInfoCompat.getLongVersionCode(info).toString()
        val icon = appInfo?.loadIcon(packageManager) ?: packageManager.defaultActivityIcon
        return PackageEntry(packageName, label, version, icon, defaultActivity, activities)
    }

    private fun activityName(label: String, cls: String) = ActivityName(label, cls.substringAfterLast('.'), cls)
}
