/*
 * Screen that lists installed packages. PackageListViewModel supplies the list, the injected
 * PackageListAdapter filters it for the action-bar search, and a tap navigates to
 * activityListFragment with the package name. On a fresh view it also follows a component name
 * parsed from the activity's intent, at most once per intent.
 */
package de.calrezo.activitylauncher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.MainActivity
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentPackageListBinding
import de.calrezo.activitylauncher.services.ViewIntentParserService
import javax.inject.Inject

/** Lists the installed packages; a tap opens the package's activity list. */
@AndroidEntryPoint
class PackageListFragment : Hilt_PackageListFragment(), ActionBarSearch {
    companion object {
        /** Set on the activity's intent once its deep link has been followed here. */
        const val DEEP_LINK_HANDLED = "de.calrezo.activitylauncher.PACKAGE_DEEP_LINK_HANDLED"
    }

    @Inject
    lateinit var packageListAdapter: PackageListAdapter

    @Inject
    lateinit var viewIntentParserService: ViewIntentParserService

    private val viewModel by viewModels<PackageListViewModel>()

    override var isSearching = false
    override var actionBarSearchText = ""
    /**
     * isSearching stays true from the start of a filter until its completion callback runs; the
     * activity is then asked to refresh its search progress.
     */
    override var onActionBarSearchListener: (String) -> Unit = { text ->
        isSearching = true
        packageListAdapter.filter.filter(text) {
            isSearching = false
            (activity as? MainActivity)?.updateSearchProgress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPackageListBinding.inflate(inflater, container, false)
        binding.rvPackages.adapter = packageListAdapter
        packageListAdapter.onItemClick = { openPackage(it.packageName) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so the observer goes away with the view and a new view
        // receives the latest list the LiveData holds.
        viewModel.packages.observe(viewLifecycleOwner) { packageListAdapter.setItems(it) }

        val intent = requireActivity().intent
        // A non-null savedInstanceState skips the link after recreation. The extra on the shared
        // intent also blocks it for any later view of this fragment, or another instance, under
        // the same intent.
        if (savedInstanceState == null && !intent.getBooleanExtra(DEEP_LINK_HANDLED, false)) {
            // The flag is set before parsing, so an intent that yields no component is not parsed
            // again.
            intent.putExtra(DEEP_LINK_HANDLED, true)
            viewIntentParserService.parseComponentName(intent)?.let { openPackage(it.packageName) }
        }
    }

    /**
     * Only the package name is forwarded; any class name parsed from the intent is not passed on.
     */
    private fun openPackage(packageName: String) =
        findNavController().navigate(R.id.activityListFragment, bundleOf("packageName" to packageName))
}
