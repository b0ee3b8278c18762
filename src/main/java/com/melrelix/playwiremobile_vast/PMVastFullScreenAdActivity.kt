/*
 * Supplies the base full-screen ad activity with a VastAdRenderer built on this activity when it
 * asks for a renderer, and runs the base pause and resume handling first.
 */
package com.melrelix.playwiremobile_vast

import com.melrelix.playwiremobile.rendering.PMFullScreenAdActivity
import i4.VastAdRenderer

public class PMVastFullScreenAdActivity : PMFullScreenAdActivity() {
    public override fun createRenderer() {
        this.renderer = VastAdRenderer(this)
    }

    override fun onPause() {
        super.onPause()
        fullScreenAdView().countdownCloseButton
    }

    override fun onResume() {
        super.onResume()
        fullScreenAdView().countdownCloseButton
    }
}
