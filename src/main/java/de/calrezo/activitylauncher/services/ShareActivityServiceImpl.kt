package de.calrezo.activitylauncher.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Shares a link to the activity; ViewIntentParserServiceImpl reads it back (the same URL prefix). */
class ShareActivityServiceImpl(private val context: Context) : ShareActivityService {
    override fun shareActivity(componentName: ComponentName) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, URL_PREFIX + componentName.flattenToString())
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val URL_PREFIX = "https://app.example/activity/"
    }
}
