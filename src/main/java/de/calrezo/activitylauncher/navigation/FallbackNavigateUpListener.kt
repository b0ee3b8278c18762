package de.calrezo.activitylauncher.navigation

import androidx.navigation.ui.AppBarConfiguration

/** Up from a top-level list has nowhere to go in the graph: left to the activity (not handled here). */
class FallbackNavigateUpListener : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = false
}
