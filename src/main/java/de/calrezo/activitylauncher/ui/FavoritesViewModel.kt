package de.calrezo.activitylauncher.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.services.ActivityItem
import de.calrezo.activitylauncher.services.ActivityListService
import de.calrezo.activitylauncher.services.FavoritesService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads each favorite through ActivityListService.loadActivity (an activity it no longer finds comes back as its
 * fallback item); one whose load throws is left out.
 */
@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoritesService: FavoritesService,
    private val activityListService: ActivityListService,
) : ViewModel() {
    private val _favorites = MutableStateFlow<List<ActivityItem>>(emptyList())

    /** The favorites sorted by name (case-insensitive). */
    val favorites: StateFlow<List<ActivityItem>> = _favorites.asStateFlow()

    /** Called for each new view of the fragment: the view model outlives it (details on top, another tab). */
    fun load() {
        viewModelScope.launch {
            _favorites.value = withContext(Dispatchers.IO) {
                favoritesService.getFavorites()
                    .mapNotNull { runCatching { activityListService.loadActivity(it) }.getOrNull() }
                    .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            }
        }
    }
}
