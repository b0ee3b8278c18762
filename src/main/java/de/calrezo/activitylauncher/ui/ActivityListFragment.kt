/*
 * Shows the activities of one package and opens the details screen for the one tapped. The view
 * model loads the list, and the adapter holds and filters it. The adapter is built in onCreate, so
 * the view must not be created before it. onViewCreated connects the list data to the adapter. It
 * also follows a deep link from the host activity's intent, but only once.
 */
package de.calrezo.activitylauncher.ui

import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.MainActivity
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentActivityListBinding
import de.calrezo.activitylauncher.services.ViewIntentParserService
import javax.inject.Inject

/** Lists one package's activities (argument "packageName"); a tap opens the details. */
@AndroidEntryPoint
class ActivityListFragment : Hilt_ActivityListFragment(), ActionBarSearch {
    companion object {
        /** Set on the activity's intent once its deep link has been followed here. */
        const val DEEP_LINK_HANDLED = "de.calrezo.activitylauncher.ACTIVITY_DEEP_LINK_HANDLED"
    }

    @Inject
    lateinit var activityListAdapterFactory: ActivityListAdapter.ActivityListAdapterFactory

    @Inject
    lateinit var viewIntentParserService: ViewIntentParserService

    private val viewModel by viewModels<ActivityListViewModel>()
    private lateinit var adapter: ActivityListAdapter

    override var isSearching = false
    override var actionBarSearchText = ""
    /**
     * The adapter's Filter does the work. isSearching stays true until the completion callback
     * runs, and that callback then asks the host MainActivity to refresh its search progress.
     */
    override var onActionBarSearchListener: (String) -> Unit = { text ->
        isSearching = true
        adapter.filter.filter(text) {
            isSearching = false
            (activity as? MainActivity)?.updateSearchProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built once per fragment instance, so a recreated view (for example after
        // returning from details) reuses it along with the query it keeps.
        adapter = activityListAdapterFactory.create(viewModel.packageName)
        adapter.onItemClick = { openDetails(it.componentName) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentActivityListBinding.inflate(inflater, container, false)
        binding.rvActivities.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner ends delivery when the view is destroyed, and the
        // observer is added again for each new view.
        viewModel.activities.observe(viewLifecycleOwner) { adapter.setItems(it) }

        val intent = requireActivity().intent
        // A null savedInstanceState excludes a restore. The intent extra covers a view created
        // again under the same intent, so a link opens details only once.
        if (savedInstanceState == null && !intent.getBooleanExtra(DEEP_LINK_HANDLED, false)) {
            val componentName = viewIntentParserService.parseComponentName(intent)
            // The link is followed only when the component belongs to this list's package. A link
            // to another package is ignored here.
            if (componentName != null && componentName.packageName == viewModel.packageName) {
                // The extra is marked before navigating, so later views of this activity skip the
                // link.
                intent.putExtra(DEEP_LINK_HANDLED, true)
                openDetails(componentName)
            }
        }
    }

    private fun openDetails(componentName: ComponentName) =
        findNavController().navigate(R.id.detailsFragment, ActivityDetailsFragmentArgs(componentName).toBundle())
}
