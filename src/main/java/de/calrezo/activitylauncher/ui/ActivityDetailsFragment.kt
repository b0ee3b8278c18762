/*
 * Fills the details screen from ActivityDetailsViewModel and wires its buttons back to it. The
 * icon field drives the icon button through a text watcher, so typing, a pick from
 * IconPickerDialogFragment or a restored field all update the picture. The binding lives from
 * onCreateView to onDestroyView. Each action runs through tryRun, so a failing launch, share or
 * shortcut shows a toast instead of throwing out of the click handler.
 */
package de.calrezo.activitylauncher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.FragmentActivityDetailsBinding
import de.calrezo.activitylauncher.services.InAppReviewService
import javax.inject.Inject

/** Shows one activity (name, package, class, icon) and launches, pins, shares or favors it. */
@AndroidEntryPoint
class ActivityDetailsFragment : Hilt_ActivityDetailsFragment() {
    @Inject
    lateinit var inAppReviewService: InAppReviewService

    private val viewModel by viewModels<ActivityDetailsViewModel>()
    /**
     * Null outside the view's lifetime; onViewCreated may rely on it, but later callbacks must
     * check it.
     */
    private var binding: FragmentActivityDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentActivityDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val activity = viewModel.activity
        // The icon button shows what the icon field names, also after a pick or a restored state.
        binding.tiIcon.doAfterTextChanged { binding.ibIconPicker.setImageDrawable(viewModel.getIcon(it?.toString())) }
        binding.tiName.setText(activity.name)
        binding.tiPackage.setText(viewModel.componentName.packageName)
        binding.tiClass.setText(viewModel.componentName.className)
        binding.ibIconPicker.setImageDrawable(activity.icon)
        // Setting the text fires the watcher, so an empty or null name falls back to the
        // activity's own icon through getIcon.
        binding.tiIcon.setText(activity.iconResourceName)
        // Shown only while allowRoot holds, which needs both the setting and a found su binary.
        binding.btLaunchAsRoot.isVisible = viewModel.allowRoot
        binding.btCreateShortcutAsRoot.isVisible = viewModel.allowRoot
        updateFavoriteButton()

        binding.btLaunch.setOnClickListener { tryRun { viewModel.launch(false) } }
        binding.btLaunchAsRoot.setOnClickListener { tryRun { viewModel.launch(true) } }
        binding.btCreateShortcut.setOnClickListener { createShortcut(false) }
        binding.btCreateShortcutAsRoot.setOnClickListener { createShortcut(true) }
        binding.btShareShortcut.setOnClickListener { tryRun { viewModel.share() } }
        // The label is refreshed right after the toggle, since nothing observes the favorite
        // state.
        binding.btFavorite.setOnClickListener {
            viewModel.toggleFavorite()
            updateFavoriteButton()
        }
        binding.ibIconPicker.setOnClickListener { IconPickerDialogFragment().show(childFragmentManager, "iconPicker") }
        // Tied to viewLifecycleOwner, so the listener is removed together with the view. Setting
        // the text updates the icon through the watcher, and a null result clears the field back
        // to the activity's icon.
        childFragmentManager.setFragmentResultListener(IconPickerDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            binding.tiIcon.setText(result.getString(IconPickerDialogFragment.ICON_RESOURCE_NAME))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun createShortcut(asRoot: Boolean) {
        // A click after onDestroyView does nothing.
        val binding = binding ?: return
        tryRun { viewModel.createShortcut(binding.tiName.text.toString(), binding.tiIcon.text?.toString(), asRoot) }
    }

    private fun updateFavoriteButton() {
        binding?.btFavorite?.setText(if (viewModel.isFavorite) R.string.action_remove_favorite else R.string.action_add_favorite)
    }

    /** Runs an action; its failure shows as a toast with the message. */
    private fun tryRun(action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            // An exception without a message shows its toString, which names its class.
            Toast.makeText(requireContext(), e.message ?: e.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
