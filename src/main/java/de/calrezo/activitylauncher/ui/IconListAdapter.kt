/*
 * Grid adapter for the icon picker: it holds a list of icon resource names and draws each one
 * through IconLoaderService. loadIcons replaces the whole list in one assignment, so until it runs
 * the count is zero and the grid has no cells.
 */
package de.calrezo.activitylauncher.ui

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import de.calrezo.activitylauncher.services.IconLoaderService
import javax.inject.Inject

/** The icon picker's grid cells: one image per icon resource name. */
class IconListAdapter @Inject constructor(private val iconLoaderService: IconLoaderService) : BaseAdapter() {
    private var icons: List<String> = emptyList()

    /** Reads the icon names; slow, so IconListAsyncProvider calls it in the background. */
    fun loadIcons() {
        icons = iconLoaderService.getIcons()
    }

    override fun getCount() = icons.size

    /**
     * Returns the resource name; IconPickerDialogFragment reads it back through getItemAtPosition
     * when a cell is tapped.
     */
    override fun getItem(position: Int) = icons[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when it is already an ImageView. Cells are 48 dp squares, so at
        // density 2.0 each new one is 96 by 96 pixels.
        val view = convertView as? ImageView ?: ImageView(parent.context).apply {
            val size = (48 * resources.displayMetrics.density).toInt()
            layoutParams = AbsListView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        view.setImageDrawable(iconLoaderService.getIcon(icons[position]))
        return view
    }
}
