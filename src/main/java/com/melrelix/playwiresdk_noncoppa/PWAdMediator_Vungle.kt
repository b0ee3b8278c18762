package com.melrelix.playwiresdk_noncoppa

import android.content.Context

import com.melrelix.playwiresdk.MediatorType
import com.melrelix.playwiresdk.PlaywireSdk

import mediation.AdMediator

/**
 * Mediator for Vungle. It adds no start-muted handling.
 */
class PWAdMediator_Vungle : AdMediator() {

    // region Static Compat
    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Register the AdMediator for this network
            PlaywireSdk.registerMediator(PWAdMediator_Vungle::class, MediatorType.Vungle)
        }
    }
    // endregion
}
