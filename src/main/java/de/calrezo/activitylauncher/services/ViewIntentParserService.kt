package de.calrezo.activitylauncher.services

import android.content.ComponentName
import android.content.Intent

interface ViewIntentParserService {
    /** The component that a VIEW intent names (a shared link or a flattened name), else null. */
    fun parseComponentName(intent: Intent): ComponentName?
}
