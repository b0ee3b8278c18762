package de.calrezo.activitylauncher.services

import java.io.File

/** Looks for an su binary in the directories of PATH. */
class RootDetectionServiceImpl : RootDetectionService {
    override fun detectSu(): Boolean =
        System.getenv("PATH").orEmpty()
            .split(File.pathSeparatorChar)
            .filter { it.isNotEmpty() }
            .any { File(it, "su").exists() }
}
