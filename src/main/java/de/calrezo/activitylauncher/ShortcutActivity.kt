/*
 * Reads the signature and the flattened target from the shortcut intent's extras and has the
 * signing service check the whole intent against that signature. A valid intent is passed to the
 * launcher service, as root only when the as-root extra is true (false when absent). Any refusal
 * or launch failure is shown as a long toast.
 */
package de.calrezo.activitylauncher

import android.content.ComponentName
import android.os.Bundle
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.services.ActivityLauncherService
import de.calrezo.activitylauncher.services.IconCreatorServiceImpl
import de.calrezo.activitylauncher.services.IntentSigningService
import javax.inject.Inject

/**
 * Opened by a pinned shortcut: launches the target named in the intent when the intent's signature
 * matches, refuses it otherwise, and finishes either way.
 */
@AndroidEntryPoint
class ShortcutActivity : Hilt_ShortcutActivity() {
    @Inject
    lateinit var launcherService: ActivityLauncherService

    @Inject
    lateinit var signingService: IntentSigningService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val signature = intent.getStringExtra(IconCreatorServiceImpl.EXTRA_SIGNATURE)
        // A string that does not unflatten gives null, which is then treated like a missing
        // target.
        val target = intent.getStringExtra(IconCreatorServiceImpl.EXTRA_COMPONENT_NAME)
            ?.let { ComponentName.unflattenFromString(it) }
        try {
            if (signature == null || target == null || !signingService.validateIntentSignature(intent, signature)) {
                throw SecurityException(getString(R.string.shortcut_refused))
            }
            launcherService.launchActivity(target, intent.getBooleanExtra(IconCreatorServiceImpl.EXTRA_AS_ROOT, false))
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }
        finish()
    }
}
