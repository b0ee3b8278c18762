/*
 * Produces and checks a Base64 HMAC-SHA256 tag over three fields of an intent, using a 32-byte key
 * made on first use and kept in private preferences. signIntent and validateIntentSignature both
 * go through mac, which combines the lazily loaded key with the newline-joined content. A
 * signature therefore stays valid only while the key stored in preferences is unchanged.
 */
package de.calrezo.activitylauncher.services

import android.content.Context
import android.content.Intent
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * HMAC-SHA256 over the intent's component and the shortcut extras that decide what is launched
 * (IconCreatorServiceImpl.EXTRA_COMPONENT_NAME, EXTRA_AS_ROOT). The key is random per install and
 * stays in private preferences. Signatures are Base64 (NO_WRAP).
 */
class IntentSigningServiceImpl(context: Context) : IntentSigningService {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * The key is loaded at the first sign or check, not at construction, so creating the service
     * touches no preferences key.
     */
    private val key: ByteArray by lazy { loadOrCreateKey() }

    override fun signIntent(intent: Intent): String = Base64.encodeToString(mac(intent), Base64.NO_WRAP)

    /** Compares in constant time; a signature that is not Base64 never matches. */
    override fun validateIntentSignature(intent: Intent, signature: String): Boolean {
        val given = try {
            Base64.decode(signature, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return MessageDigest.isEqual(mac(intent), given)
    }

    private fun mac(intent: Intent): ByteArray {
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(key, ALGORITHM))
        // A new Mac is made on each call, so concurrent calls share no Mac state.
        return mac.doFinal(signedContent(intent).toByteArray(Charsets.UTF_8))
    }

    /**
     * A missing component, extra or flag becomes "", "" or "false". For example, component a/a.S,
     * target b/b.M and asRoot true give the three lines a/a.S, b/b.M and true.
     */
    private fun signedContent(intent: Intent): String =
        listOf(
            intent.component?.flattenToString().orEmpty(),
            intent.getStringExtra(IconCreatorServiceImpl.EXTRA_COMPONENT_NAME).orEmpty(),
            intent.getBooleanExtra(IconCreatorServiceImpl.EXTRA_AS_ROOT, false).toString(),
        ).joinToString("\n")

    private fun loadOrCreateKey(): ByteArray {
        // The lock lives in the companion, so two instances in one process cannot each make and
        // store a different key.
        synchronized(LOCK) {
            preferences.getString(KEY_SECRET, null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
            val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
            preferences.edit().putString(KEY_SECRET, Base64.encodeToString(secret, Base64.NO_WRAP)).commit()
            return secret
        }
    }

    companion object {
        const val PREFERENCES_NAME = "al_intent_signing"
        private const val KEY_SECRET = "secret"
        private const val ALGORITHM = "HmacSHA256"
        private val LOCK = Any()
    }
}
