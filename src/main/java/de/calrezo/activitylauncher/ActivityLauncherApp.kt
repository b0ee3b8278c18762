/*
 * Application entry point: once super.onCreate has injected the settings service, it applies that
 * service's theme before any activity is created.
 */
package de.calrezo.activitylauncher

import dagger.hilt.android.HiltAndroidApp
import de.calrezo.activitylauncher.services.SettingsService
import javax.inject.Inject

@HiltAndroidApp
class ActivityLauncherApp : Hilt_ActivityLauncherApp() {
    @Inject
    lateinit var settingsService: SettingsService

    override fun onCreate() {
        // Hilt_ActivityLauncherApp.onCreate injects settingsService first.
        super.onCreate()
        settingsService.applyTheme()
    }
}
