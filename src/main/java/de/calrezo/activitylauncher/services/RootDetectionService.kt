package de.calrezo.activitylauncher.services

interface RootDetectionService {
    /** Whether an su binary is available on this device. */
    fun detectSu(): Boolean
}
