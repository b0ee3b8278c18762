package de.calrezo.activitylauncher.ui

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.R
import de.calrezo.activitylauncher.services.SettingsService
import javax.inject.Inject
import settings.ui.DialogClickListener

/** First-start disclaimer: accept stores disclaimer_accepted, decline stores the refusal and closes the app. */
@AndroidEntryPoint
class DisclaimerDialogFragment : Hilt_DisclaimerDialogFragment() {
    @Inject
    lateinit var settingsService: SettingsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither back nor a tap outside dismisses it: one of the two buttons must be chosen.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.title_disclaimer)
            .setMessage(R.string.dialog_disclaimer)
            .setPositiveButton(R.string.disclaimer_accept, DialogClickListener(this, 0))
            .setNegativeButton(R.string.disclaimer_decline, DialogClickListener(this, 1))
            .setCancelable(false)
            .create()
}
