package de.calrezo.activitylauncher.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.calrezo.activitylauncher.databinding.ListItemActivityListBinding
import de.calrezo.activitylauncher.services.ActivityItem
import de.calrezo.activitylauncher.services.ActivityListService

/** One package's activity rows; the activities come from ActivityListViewModel through setItems. */
class ActivityListAdapter @AssistedInject constructor(
    private val activityListService: ActivityListService,
    @Assisted val packageName: String,
) : RecyclerView.Adapter<ActivityListAdapter.ViewHolder>(), Filterable {
    @AssistedFactory
    interface ActivityListAdapterFactory {
        fun create(packageName: String): ActivityListAdapter
    }

    class ViewHolder(val binding: ListItemActivityListBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: (ActivityItem) -> Unit = {}
    private var allItems: List<ActivityItem> = emptyList()
    private var items: List<ActivityItem> = emptyList()
    private var query: CharSequence = ""

    fun setItems(activities: List<ActivityItem>) {
        allItems = activities
        items = filter(activities, query)
        notifyDataSetChanged()
    }

    private fun filter(activities: List<ActivityItem>, query: CharSequence) = activities.filter {
        it.name.contains(query, ignoreCase = true) || it.componentName.className.contains(query, ignoreCase = true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemActivityListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivIcon.setImageDrawable(item.icon)
            tvName.text = item.name
            tvClass.text = item.componentName.className
            root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = filter(allItems, constraint ?: "") }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            query = constraint ?: ""
            items = results.values as List<ActivityItem>
            notifyDataSetChanged()
        }
    }
}
