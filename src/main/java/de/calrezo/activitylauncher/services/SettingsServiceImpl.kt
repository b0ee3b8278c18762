package de.calrezo.activitylauncher.services

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.preference.PreferenceManager
import java.util.Locale

/** The settings as res/xml/preferences.xml stores them in the default shared preferences. */
class SettingsServiceImpl(private val context: Context) : SettingsService {
    /** Set by SettingsServiceImpl_MembersInjector right after construction. */
    lateinit var rootDetectionService: RootDetectionService

    /** "<package>_preferences", the file the preference screen writes. */
    override val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override val hidePrivate: Boolean
        get() = preferences.getBoolean(KEY_HIDE_PRIVATE, true)

    /** Only while an su binary is found, whatever the stored switch says. */
    override val allowRoot: Boolean
        get() = preferences.getBoolean(KEY_ALLOW_ROOT, false) && rootDetectionService.detectSu()

    /** The chosen language ("de_DE", "de"), or the system's locale for "" / "system". */
    private val selectedLocale: Locale
        get() = parseLanguage(preferences.getString(KEY_LANGUAGE, "").orEmpty())
            ?: ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            ?: Locale.getDefault()

    override fun getLocaleConfiguration(): Configuration =
        Configuration(context.resources.configuration).also { it.setLocale(selectedLocale) }

    override fun applyTheme() {
        AppCompatDelegate.setDefaultNightMode(
            when (preferences.getString(KEY_THEME, THEME_SYSTEM)) {
                THEME_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                THEME_DARK -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            },
        )
    }

    companion object {
        const val KEY_THEME = "theme"
        const val KEY_LANGUAGE = "language"
        const val KEY_HIDE_PRIVATE = "hide_private"
        const val KEY_ALLOW_ROOT = "allow_root"
        const val THEME_SYSTEM = "system"
        const val THEME_LIGHT = "light"
        const val THEME_DARK = "dark"
        const val LANGUAGE_SYSTEM = "system"

        /** "de_DE" / "de-DE" -> de_DE, "de" -> de; "" and "system" -> null. */
        fun parseLanguage(code: String): Locale? {
            val parts = code.trim().split('_', '-').filter { it.isNotEmpty() }
            return when {
                parts.isEmpty() || code.trim() == LANGUAGE_SYSTEM -> null
                parts.size == 1 -> Locale(parts[0])
                else -> Locale(parts[0], parts[1])
            }
        }
    }
}
