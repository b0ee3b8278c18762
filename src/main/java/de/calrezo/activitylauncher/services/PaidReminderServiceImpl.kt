package de.calrezo.activitylauncher.services

import android.content.Context
import android.content.SharedPreferences

/** The paid reminder's state, in preferences of its own. */
class PaidReminderServiceImpl(context: Context) : PaidReminderService {
    override val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREFERENCES_NAME = "paid_reminder"
    }
}
