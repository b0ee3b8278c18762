/*
 * Dialog with two buttons, for the paid version and the source link. Each button logs its option
 * name through AnalyticsService, opens its link with ACTION_VIEW and closes the dialog.
 */
package de.calrezo.activitylauncher.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.databinding.DialogProOptionsBinding
import de.calrezo.activitylauncher.services.AnalyticsService
import de.calrezo.activitylauncher.services.SettingsService
import javax.inject.Inject

/** The paid reminder (dialog_pro_options): each button opens its link, logs the option and closes the dialog. */
@AndroidEntryPoint
class PaidDialogFragment : Hilt_PaidDialogFragment() {
    companion object {
        const val PRO_URL = "https://app.example/pro"
        const val SOURCE_URL = "https://app.example/source"
    }

    @Inject
    lateinit var settingsService: SettingsService

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's own layoutInflater would ask for this dialog again: inflate from the context.
        val binding = DialogProOptionsBinding.inflate(LayoutInflater.from(requireContext()))
        binding.btnPro.setOnClickListener { choose("pro", PRO_URL) }
        binding.btnGithub.setOnClickListener { choose("github", SOURCE_URL) }
        // The builder adds no dialog buttons of its own; only the layout's two buttons reach
        // choose.
        return MaterialAlertDialogBuilder(requireActivity()).setView(binding.root).create()
    }

    /**
     * Logging comes first, so the option is recorded even when no app can open the link.
     */
    private fun choose(option: String, url: String) {
        analyticsService.logSupportOption(option)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.error_no_browser, Toast.LENGTH_LONG).show()
        }
        dismiss()
    }
}
