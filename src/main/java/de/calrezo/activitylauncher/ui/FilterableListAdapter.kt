package de.calrezo.activitylauncher.ui

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import de.calrezo.activitylauncher.services.ActivityItem

/**
 * A list adapter that the toolbar search filters: [items] are the rows of the last setItems that
 * [matches] the last query; a new list keeps the query.
 */
abstract class FilterableListAdapter<T, VH : RecyclerView.ViewHolder>(
    private val matches: (item: T, query: CharSequence) -> Boolean,
) : RecyclerView.Adapter<VH>(), Filterable {
    private var allItems: List<T> = emptyList()
    protected var items: List<T> = emptyList()
        private set
    private var query: CharSequence = ""

    fun setItems(newItems: List<T>) {
        allItems = newItems
        items = filter(newItems, query)
        notifyDataSetChanged()
    }

    private fun filter(list: List<T>, query: CharSequence) = list.filter { matches(it, query) }

    override fun getItemCount() = items.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = filter(allItems, constraint ?: "") }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            query = constraint ?: ""
            items = results.values as List<T>
            notifyDataSetChanged()
        }
    }
}

/** Case-insensitive match on the activity's name or class name. */
fun activityMatches(item: ActivityItem, query: CharSequence) =
    item.name.contains(query, ignoreCase = true) || item.componentName.className.contains(query, ignoreCase = true)
