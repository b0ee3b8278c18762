/*
 * Holds one package's activity list for its fragment. checkNotNull throws at construction if the
 * "packageName" argument is missing. The init block loads the list on the IO dispatcher, so
 * postValue hands the result to observers.
 */
package de.calrezo.activitylauncher.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.services.ActivityItem
import de.calrezo.activitylauncher.services.ActivityListService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the activities of the package named by the "packageName" argument, the default one first. */
@HiltViewModel
class ActivityListViewModel @Inject constructor(
    private val activityListService: ActivityListService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val packageName: String = checkNotNull(savedStateHandle["packageName"])
    private val _activities = MutableLiveData<List<ActivityItem>>()
    val activities: LiveData<List<ActivityItem>> = _activities

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val list = activityListService.loadPackageActivities(packageName)
            // distinctBy keeps the first entry per component, so the default activity leads and is
            // not repeated. A default A with activities [A, B] gives [A, B], and a null default
            // gives just the activities.
            _activities.postValue((listOfNotNull(list.defaultActivity) + list.activities).distinctBy { it.componentName })
        }
    }
}
