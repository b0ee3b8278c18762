package de.calrezo.activitylauncher.services

import android.content.SharedPreferences

/** Where MainActivity keeps the paid reminder's timestamp and delay. */
interface PaidReminderService {
    val preferences: SharedPreferences
}
