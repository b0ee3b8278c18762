/*
 * Signs an intent and checks a signature against an intent.
 */
package de.calrezo.activitylauncher.services

import android.content.Intent

interface IntentSigningService {
    fun signIntent(intent: Intent): String
    fun validateIntentSignature(intent: Intent, signature: String): Boolean
}
