/*
 * Shows the settings screen by inflating the layout, making its toolbar the action bar with an up
 * arrow, and placing SettingsFragment in the settings container. Selecting the up arrow finishes
 * the activity.
 */
package de.calrezo.activitylauncher

import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import de.calrezo.activitylauncher.databinding.ActivitySettingsBinding
import settings.ui.SettingsFragment

/** Hosts SettingsFragment under a toolbar whose up arrow closes the settings. */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // replacing it would swap it for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, SettingsFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
