/*
 * Shows the recent activities from RecentsViewModel, which outlives each view of this fragment.
 * Each new view asks for a reload and collects activityPager while the view is started.
 */
package de.calrezo.activitylauncher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.databinding.FragmentRecentsBinding
import kotlinx.coroutines.launch

/** The recently launched activities that still load (RecentsViewModel), newest first. */
@AndroidEntryPoint
class RecentsFragment : Hilt_RecentsFragment() {
    private val viewModel by viewModels<RecentsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecentsBinding.inflate(inflater, container, false)
        setUpList(binding.rvRecents)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first call only marks a view as shown, because the view model's constructor already
        // started a load; each later view starts a new load.
        viewModel.reloadForNewView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and begins again when it starts. activityPager
            // is a StateFlow, so each new start first receives the current list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.activityPager.collect { setItems(it) }
            }
        }
    }
}
