/*
 * Lists the favorite activities using the shared list of the base fragment. Each new view asks
 * FavoritesViewModel to load again, then collects its StateFlow into the adapter while the view is
 * at least STARTED.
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
import de.calrezo.activitylauncher.databinding.FragmentFavoritesBinding
import kotlinx.coroutines.launch

/** The favorite activities (FavoritesViewModel); a tap launches one, a long tap opens its details. */
@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {
    private val viewModel by viewModels<FavoritesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        setUpList(binding.rvFavorites)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // load runs for every new view, so changes made meanwhile (for example in details) appear
        // when the list returns.
        viewModel.load()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts above it. The StateFlow then delivers
            // its current value at once, so the list is refilled.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favorites.collect { setItems(it) }
            }
        }
    }
}
