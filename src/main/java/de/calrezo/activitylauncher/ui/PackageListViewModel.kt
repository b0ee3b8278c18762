/*
 * Reads PackageListService.packages once per view model, on the IO dispatcher, and exposes the
 * result as read-only LiveData.
 */
package de.calrezo.activitylauncher.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.calrezo.activitylauncher.services.PackageEntry
import de.calrezo.activitylauncher.services.PackageListService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Holds the installed packages, read in the background. */
@HiltViewModel
class PackageListViewModel @Inject constructor(private val packageListService: PackageListService) : ViewModel() {
    private val _packages = MutableLiveData<List<PackageEntry>>()
    val packages: LiveData<List<PackageEntry>> = _packages

    init {
        // postValue is used because this runs off the main thread. Until the value lands, packages
        // holds nothing and observers receive no list.
        viewModelScope.launch(Dispatchers.IO) { _packages.postValue(packageListService.packages) }
    }
}
