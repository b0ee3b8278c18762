package de.calrezo.activitylauncher.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import de.calrezo.activitylauncher.MainActivity

/** Logs every destination change of MainActivity's navigation as a screen view. */
class DestinationChangedListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.analyticsService.logScreenView(destination)
    }
}
