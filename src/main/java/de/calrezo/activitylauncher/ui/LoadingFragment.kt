/*
 * First step of the navigation graph. Once its view exists, it reads the package list on the IO
 * dispatcher, then navigates to the package list and removes itself from the back stack.
 */
package de.calrezo.activitylauncher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentLoadingBinding
import de.calrezo.activitylauncher.services.PackageListService
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows while the installed packages are scanned, then replaces itself with the package list. */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment() {
    /**
     * A Provider delays getting the service until get() runs inside the IO block, so obtaining it
     * also happens off the main thread.
     */
    @Inject
    lateinit var packageListService: Provider<PackageListService>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLoadingBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // The result is discarded here; this block only holds navigation back until the read
            // completes.
            withContext(Dispatchers.IO) { packageListService.get().packages }
            // Waits until the view lifecycle is at least STARTED, so navigation never runs while
            // the screen is stopped. If the view is destroyed first, lifecycleScope cancels the
            // coroutine and no navigation happens. The inclusive popUpTo removes this destination,
            // so Back from the list does not return here.
            owner.withStarted {
                findNavController().navigate(
                    R.id.packageListFragment, null,
                    NavOptions.Builder().setPopUpTo(R.id.loadingFragment, true).build(),
                )
            }
        }
    }
}
