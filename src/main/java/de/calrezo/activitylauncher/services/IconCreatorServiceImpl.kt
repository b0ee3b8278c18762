package de.calrezo.activitylauncher.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Pins a launcher shortcut that opens ShortcutActivity; the intent carries the target and the
 * as-root flag as extras, plus their signature (IntentSigningService) so ShortcutActivity can
 * refuse intents it did not make.
 */
class IconCreatorServiceImpl(
    private val context: Context,
    private val signingService: IntentSigningService,
) : IconCreatorService {
    override fun createLauncherIcon(componentName: ComponentName, name: String, icon: Drawable, asRoot: Boolean) {
        val intent = Intent(Intent.ACTION_MAIN)
            .setComponent(ComponentName(context.packageName, SHORTCUT_ACTIVITY))
            .putExtra(EXTRA_COMPONENT_NAME, componentName.flattenToString())
            .putExtra(EXTRA_AS_ROOT, asRoot)
        intent.putExtra(EXTRA_SIGNATURE, signingService.signIntent(intent))
        val label = name.ifBlank { componentName.className.substringAfterLast('.') }
        val id = componentName.flattenToString() + if (asRoot) ":root" else ""
        val shortcut = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(label)
            .setIcon(IconCompat.createWithBitmap(icon.toBitmap(ICON_SIZE, ICON_SIZE)))
            .setIntent(intent)
            .build()
        check(ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)) {
            "The launcher does not support pinned shortcuts"
        }
    }

    companion object {
        /** The activity that pinned shortcuts open. */
        const val SHORTCUT_ACTIVITY = "de.calrezo.activitylauncher.ShortcutActivity"

        /** String extra: the target activity, ComponentName.flattenToString(). */
        const val EXTRA_COMPONENT_NAME = "de.calrezo.activitylauncher.extra.COMPONENT_NAME"

        /** Boolean extra (default false): launch the target as root. */
        const val EXTRA_AS_ROOT = "de.calrezo.activitylauncher.extra.AS_ROOT"

        /**
         * String extra: IntentSigningService.signIntent(intent) over the intent's component and the two
         * extras above; check it with validateIntentSignature(intent, signature).
         */
        const val EXTRA_SIGNATURE = "de.calrezo.activitylauncher.extra.SIGNATURE"

        /** Pixels per side of the shortcut bitmap. */
        private const val ICON_SIZE = 192
    }
}
