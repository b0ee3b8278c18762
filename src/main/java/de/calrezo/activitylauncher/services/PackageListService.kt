package de.calrezo.activitylauncher.services

interface PackageListService {
    /** The installed packages, sorted by label. */
    val packages: List<PackageEntry>

    /** True once the packages have been scanned, so the list can show without the loading screen. */
    val preferActivityList: Boolean

    fun getPackage(packageName: String): PackageEntry?
}
