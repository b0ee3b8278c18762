package de.calrezo.activitylauncher.services

import android.content.SharedPreferences
import android.content.res.Configuration

/** The app's settings (the preference keys of res/xml/preferences.xml). */
interface SettingsService {
    val preferences: SharedPreferences

    /** hide_private: private (not exported or disabled) activities are left out of the lists. */
    val hidePrivate: Boolean

    /** allow_root: the root launch and shortcut buttons are offered. */
    val allowRoot: Boolean

    /** A configuration whose locale is the chosen language (or the system's). */
    fun getLocaleConfiguration(): Configuration

    /** Sets the night mode that the theme setting names. */
    fun applyTheme()
}
