/*
 * RecyclerView adapter for installed packages, built on FilterableListAdapter with a predicate
 * that keeps an entry when the query appears in its label or package name, ignoring case. Each
 * bound row shows the icon, label, package name, version and activity count, and reports taps
 * through onItemClick.
 */
package de.calrezo.activitylauncher.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.ListItemPackageListBinding
import de.calrezo.activitylauncher.services.PackageEntry
import de.calrezo.activitylauncher.services.PackageListService
import javax.inject.Inject

/** The package list's rows; the packages come from PackageListViewModel through setItems. */
class PackageListAdapter @Inject constructor(
    // Part of the Dagger signature; the rows come through setItems.
    @Suppress("UNUSED_PARAMETER") packageListService: PackageListService,
) :
    FilterableListAdapter<PackageEntry, PackageListAdapter.ViewHolder>({ entry, query ->
        entry.label.contains(query, ignoreCase = true) || entry.packageName.contains(query, ignoreCase = true)
    }) {
    class ViewHolder(val binding: ListItemPackageListBinding) : RecyclerView.ViewHolder(binding.root)

    // Does nothing until PackageListFragment assigns it in onCreateView.
    var onItemClick: (PackageEntry) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemPackageListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ivIcon.setImageDrawable(item.icon)
            tvName.text = item.label
            tvClass.text = item.packageName
            tvVersion.text = root.context.getString(R.string.format_version, item.version)
            // The count is passed twice: once to choose the plural form (1 versus 3) and once as
            // the number to format.
            tvActivities.text = root.resources.getQuantityString(R.plurals.format_activity_count, item.activities.size, item.activities.size)
            // Set again on every bind because recycled holders show different entries; a click
            // passes the entry bound last.
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
