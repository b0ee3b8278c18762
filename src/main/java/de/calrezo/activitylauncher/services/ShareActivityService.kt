package de.calrezo.activitylauncher.services

import android.content.ComponentName

interface ShareActivityService {
    /** Shares a link that ViewIntentParserService reads back. */
    fun shareActivity(componentName: ComponentName)
}
