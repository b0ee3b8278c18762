package de.calrezo.activitylauncher

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/** Opened from the quick-settings tile: hands on to MainActivity, which hosts the navigation. */
@AndroidEntryPoint
class QSTileNavHostActivity : Hilt_QSTileNavHostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).setData(intent.data).setAction(intent.action))
        finish()
    }
}
