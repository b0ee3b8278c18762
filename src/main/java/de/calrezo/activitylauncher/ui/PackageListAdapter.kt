package de.calrezo.activitylauncher.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.ListItemPackageListBinding
import de.calrezo.activitylauncher.services.PackageEntry
import de.calrezo.activitylauncher.services.PackageListService
import javax.inject.Inject

/** The package list's rows; the packages come from PackageListViewModel through setItems. */
class PackageListAdapter @Inject constructor(private val packageListService: PackageListService) :
    RecyclerView.Adapter<PackageListAdapter.ViewHolder>(), Filterable {
    class ViewHolder(val binding: ListItemPackageListBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: (PackageEntry) -> Unit = {}
    private var allItems: List<PackageEntry> = emptyList()
    private var items: List<PackageEntry> = emptyList()
    private var query: CharSequence = ""

    fun setItems(packages: List<PackageEntry>) {
        allItems = packages
        items = filter(packages, query)
        notifyDataSetChanged()
    }

    private fun filter(packages: List<PackageEntry>, query: CharSequence) = packages.filter {
        it.label.contains(query, ignoreCase = true) || it.packageName.contains(query, ignoreCase = true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemPackageListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivIcon.setImageDrawable(item.icon)
            tvName.text = item.label
            tvClass.text = item.packageName
            tvVersion.text = root.context.getString(R.string.format_version, item.version)
            tvActivities.text = root.resources.getQuantityString(R.plurals.format_activity_count, item.activities.size, item.activities.size)
            root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = filter(allItems, constraint ?: "") }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            query = constraint ?: ""
            items = results.values as List<PackageEntry>
            notifyDataSetChanged()
        }
    }
}
