/*
 * Builds an explicit intent for one activity that starts it in a fresh, cleared task.
 */
package de.calrezo.activitylauncher.services.internal

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

fun getActivityIntent(activity: ComponentName, extras: Bundle?): Intent {
    val result = Intent().apply {
        component = activity
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A null bundle leaves the intent without extras.
        extras?.also {
            putExtras(it)
        }
    }
    return result
}
