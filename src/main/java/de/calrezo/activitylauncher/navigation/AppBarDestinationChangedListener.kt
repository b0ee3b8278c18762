package de.calrezo.activitylauncher.navigation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.appbar.AppBarLayout
import de.calrezo.activitylauncher.MainActivity
import de.calrezo.activitylauncher.R

/**
 * Shows the search field (its container) on the lists, which filter by it, and hides it on the
 * loading and details screens. Each new screen starts with an empty field and an expanded app bar.
 */
class AppBarDestinationChangedListener(
    private val activity: MainActivity,
    private val appBarLayout: AppBarLayout,
    private val searchContainer: View,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val searchable = destination.id in SEARCHABLE
        searchContainer.visibility = if (searchable) View.VISIBLE else View.GONE
        activity.findViewById<TextView>(R.id.tiSearch)?.text = null
        appBarLayout.setExpanded(true)
    }

    companion object {
        val SEARCHABLE = setOf(
            R.id.packageListFragment, R.id.nav_fragment_activity_list, R.id.activityListFragment,
            R.id.nav_fragment_favorite_list, R.id.nav_fragment_recent_activities,
        )
    }
}
