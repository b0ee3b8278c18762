/*
 * Shows a package's activities as rows of icon, name and class name, and reports taps through
 * onItemClick. It is built through ActivityListAdapterFactory with the package name given at
 * runtime, and filtering goes through the base class with activityMatches.
 */
package de.calrezo.activitylauncher.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.calrezo.activitylauncher.databinding.ListItemActivityListBinding
import de.calrezo.activitylauncher.services.ActivityItem
import de.calrezo.activitylauncher.services.ActivityListService

/** One package's activity rows; the activities come from ActivityListViewModel through setItems. */
class ActivityListAdapter @AssistedInject constructor(
    // Part of the Dagger signature; the rows come through setItems.
    @Suppress("UNUSED_PARAMETER") activityListService: ActivityListService,
    @Assisted val packageName: String,
) : FilterableListAdapter<ActivityItem, ActivityListAdapter.ViewHolder>(::activityMatches) {
    /**
     * Dagger supplies the injected parameter; callers pass only packageName.
     */
    @AssistedFactory
    interface ActivityListAdapterFactory {
        fun create(packageName: String): ActivityListAdapter
    }

    class ViewHolder(val binding: ListItemActivityListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The no-op default drops taps until the owner sets a handler.
     */
    var onItemClick: (ActivityItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemActivityListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivIcon.setImageDrawable(item.icon)
            tvName.text = item.name
            tvClass.text = item.componentName.className
            // Set on each bind with that row's item, so a recycled view never opens the item it
            // showed before.
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
