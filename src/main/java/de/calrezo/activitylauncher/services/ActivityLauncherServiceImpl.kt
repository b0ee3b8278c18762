package de.calrezo.activitylauncher.services

import android.content.ComponentName
import android.content.Context
import de.calrezo.activitylauncher.services.internal.getActivityIntent

/** Starts activities with an explicit intent, or as root through `su -c "am start -n ..."`. */
class ActivityLauncherServiceImpl(private val context: Context) : ActivityLauncherService {
    override fun launchActivity(componentName: ComponentName, asRoot: Boolean) {
        if (asRoot) {
            launchAsRoot(componentName)
        } else {
            context.startActivity(getActivityIntent(componentName, null))
        }
    }

    /** Waits for am; a failed exec, a non-zero exit or an "Error" from am throws with am's output. */
    private fun launchAsRoot(componentName: ComponentName) {
        // Single quotes keep the shell that su runs from expanding '$' in nested class names.
        val command = "am start -n '${componentName.flattenToString()}'"
        val process = Runtime.getRuntime().exec(arrayOf("su", "-c", command))
        process.outputStream.close()
        val output = process.inputStream.bufferedReader().use { it.readText() }
        val errors = process.errorStream.bufferedReader().use { it.readText() }
        val exitCode = process.waitFor()
        if (exitCode != 0 || errors.contains("Error") || output.contains("Error:")) {
            val message = errors.trim().ifEmpty { output.trim() }
            throw IllegalStateException("su -c \"$command\" failed (exit code $exitCode): $message")
        }
    }
}
