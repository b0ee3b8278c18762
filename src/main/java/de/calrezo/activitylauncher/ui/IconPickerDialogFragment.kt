/*
 * Dialog that shows a spinner, starts an IconListAsyncProvider with itself as the listener, and
 * swaps in the grid once the filled adapter comes back. A tap posts the chosen name as a fragment
 * result and closes the dialog. Cancel closes it with no result.
 */
package de.calrezo.activitylauncher.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.IconPickerBinding
import javax.inject.Inject

/**
 * Grid of the installed icons. The pick goes to the parent fragment manager as the fragment
 * result REQUEST_KEY, with the icon's resource name under ICON_RESOURCE_NAME.
 */
@AndroidEntryPoint
class IconPickerDialogFragment : Hilt_IconPickerDialogFragment(), AsyncProvider.Listener<IconListAdapter> {
    companion object {
        const val REQUEST_KEY = "iconPicker"
        const val ICON_RESOURCE_NAME = "iconResourceName"
    }

    @Inject
    lateinit var iconListAsyncProviderFactory: IconListAsyncProvider.IconListAsyncProviderFactory

    private var binding: IconPickerBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = IconPickerBinding.inflate(LayoutInflater.from(requireContext()))
        this.binding = binding
        // getItemAtPosition returns IconListAdapter.getItem, so the bundle carries the resource
        // name as a String under ICON_RESOURCE_NAME.
        binding.gvIcons.setOnItemClickListener { parent, _, position, _ ->
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(ICON_RESOURCE_NAME to parent.getItemAtPosition(position)))
            dismiss()
        }
        // Each onCreateDialog call starts a new provider, so a recreated dialog loads the icons
        // again.
        iconListAsyncProviderFactory.create(this).execute()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_icon_picker)
            .setView(binding.root)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onAsyncProviderFinished(result: IconListAdapter) {
        // The binding is null once onDestroy has run, so a load that ends after the dialog is gone
        // is dropped.
        val binding = binding ?: return
        binding.gvIcons.adapter = result
        // The spinner is hidden and the grid shown only after the adapter is attached.
        binding.progressCircular.isVisible = false
        binding.gvIcons.isVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
