/*
 * Holds the component from the navigation argument and the ActivityItem loaded for it, and turns
 * the details screen's actions into service calls. Favorite state and allowRoot are read fresh on
 * each access, while the activity itself is loaded only once.
 */
package de.calrezo.activitylauncher.ui

import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.services.ActivityItem
import de.calrezo.activitylauncher.services.ActivityLauncherService
import de.calrezo.activitylauncher.services.ActivityListService
import de.calrezo.activitylauncher.services.FavoritesService
import de.calrezo.activitylauncher.services.IconCreatorService
import de.calrezo.activitylauncher.services.IconLoaderService
import de.calrezo.activitylauncher.services.RecentActivitiesService
import de.calrezo.activitylauncher.services.SettingsService
import de.calrezo.activitylauncher.services.ShareActivityService
import javax.inject.Inject

/** The activity of the "activityComponentName" argument and what the details screen does with it. */
@HiltViewModel
class ActivityDetailsViewModel @Inject constructor(
    activityListService: ActivityListService,
    private val favoritesService: FavoritesService,
    private val activityLauncherService: ActivityLauncherService,
    private val iconCreatorService: IconCreatorService,
    private val shareActivityService: ShareActivityService,
    private val iconLoaderService: IconLoaderService,
    private val recentActivitiesService: RecentActivitiesService,
    private val settingsService: SettingsService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val componentName = ActivityDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).activityComponentName
    /**
     * Loaded once at construction, so later changes to the package show only in a new ViewModel.
     */
    val activity: ActivityItem = activityListService.loadActivity(componentName)

    /**
     * Re-read on each access, so a changed setting shows the next time the view reads it.
     */
    val allowRoot get() = settingsService.allowRoot
    val isFavorite get() = favoritesService.isFavorite(componentName)

    fun toggleFavorite() {
        // Reads the current state first, so two quick taps add and then remove.
        if (isFavorite) favoritesService.remove(componentName) else favoritesService.add(componentName)
    }

    /** Throws when the activity cannot be started; a started one becomes a recent. */
    fun launch(asRoot: Boolean) {
        activityLauncherService.launchActivity(componentName, asRoot)
        // Reached only when launchActivity returns, so a failed launch is not recorded as a
        // recent.
        recentActivitiesService.addActivity(componentName)
    }

    /** An empty icon name keeps the activity's own icon. */
    fun getIcon(iconResourceName: String?): Drawable =
        if (iconResourceName.isNullOrEmpty()) activity.icon else iconLoaderService.getIcon(iconResourceName)

    /**
     * A blank name becomes the class's short name in IconCreatorServiceImpl, so com.x.MainActivity
     * gives MainActivity. The call throws when the launcher cannot pin shortcuts.
     */
    fun createShortcut(name: String, iconResourceName: String?, asRoot: Boolean) =
        iconCreatorService.createLauncherIcon(componentName, name, getIcon(iconResourceName), asRoot)

    fun share() = shareActivityService.shareActivity(componentName)
}
