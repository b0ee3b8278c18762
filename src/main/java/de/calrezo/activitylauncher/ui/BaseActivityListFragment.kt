/*
 * Shared base for lists of ActivityItem. A subclass passes its RecyclerView to setUpList and
 * pushes loaded lists through setItems into the one adapter. That adapter filters rows for the
 * toolbar search. Binding a row sets a tap to launch the activity, with a toast on failure, and a
 * long tap to navigate to details. Both actions are open, so subclasses can change them.
 */
package de.calrezo.activitylauncher.ui

import android.content.ComponentName
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.MainActivity
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.ListItemActivityListBinding
import de.calrezo.activitylauncher.services.ActivityItem
import de.calrezo.activitylauncher.services.ActivityLauncherService
import javax.inject.Inject

/**
 * The shared list of favorites and recents: rows of ActivityItem (icon, name, class), filtered by
 * the toolbar search; a tap launches the activity, a long tap opens its details.
 */
abstract class BaseActivityListFragment : Fragment(), ActionBarSearch {
    @Inject
    lateinit var activityLauncherService: ActivityLauncherService

    /**
     * The adapter is created with the fragment and outlives its views. Being an inner class, its
     * row listeners call this fragment's launchActivity and openDetails, including any overrides.
     */
    protected val adapter = ItemAdapter()

    override var isSearching = false
    override var actionBarSearchText = ""
    /**
     * isSearching stays true until the filter's completion callback clears it and asks
     * MainActivity to update the progress shown.
     */
    override var onActionBarSearchListener: (String) -> Unit = { text ->
        isSearching = true
        adapter.filter.filter(text) {
            isSearching = false
            (activity as? MainActivity)?.updateSearchProgress()
        }
    }

    /** Connects a list view of the subclass's layout to the shared adapter. */
    protected fun setUpList(recyclerView: RecyclerView) {
        // The layout manager is set in code, so each list passed in gets a vertical
        // LinearLayoutManager.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    protected fun setItems(items: List<ActivityItem>) = adapter.setItems(items)

    protected open fun launchActivity(item: ActivityItem) {
        try {
            activityLauncherService.launchActivity(item.componentName, false)
        } catch (e: Exception) {
            // Any exception becomes a long toast. Its message is used, or toString() when the
            // message is null.
            Toast.makeText(requireContext(), getString(R.string.error_launch_activity, e.message ?: e.toString()), Toast.LENGTH_LONG).show()
        }
    }

    protected open fun openDetails(componentName: ComponentName) =
        findNavController().navigate(R.id.detailsFragment, ActivityDetailsFragmentArgs(componentName).toBundle())

    /**
     * ::activityMatches is the matcher, so a query hits either the name or the class name,
     * ignoring case.
     */
    inner class ItemAdapter : FilterableListAdapter<ActivityItem, ItemAdapter.ViewHolder>(::activityMatches) {
        inner class ViewHolder(val binding: ListItemActivityListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListItemActivityListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * items is the filtered list, so position counts only visible rows.
             */
            val item = items[position]
            with(holder.binding) {
                ivIcon.setImageDrawable(item.icon)
                tvName.text = item.name
                tvClass.text = item.componentName.className
                // Listeners are set on every bind, replacing those left by the previous item of a
                // recycled holder.
                root.setOnClickListener { launchActivity(item) }
                root.setOnLongClickListener {
                    openDetails(item.componentName)
                    // Returning true consumes the long press, so no click follows it.
                    true
                }
            }
        }
    }
}
