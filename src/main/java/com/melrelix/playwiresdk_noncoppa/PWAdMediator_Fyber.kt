/*
 * Connects Fyber to mediation: register records this class under MediatorType.Fyber with
 * PlaywireSdk, and setStartMuted sets video muting through InneractiveAdManager as a global
 * setting that does not use the context.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context

import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.melrelix.playwiresdk.MediatorType
import com.melrelix.playwiresdk.PlaywireSdk

import mediation.AdMediator

class PWAdMediator_Fyber : AdMediator() {

    override fun setStartMuted(flag: Boolean, context: Context) {
        InneractiveAdManager.setMuteVideo(flag)
    }

    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Register the AdMediator for this network
            PlaywireSdk.registerMediator(PWAdMediator_Fyber::class, MediatorType.Fyber)
        }
    }
}
