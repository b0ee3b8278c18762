package com.melrelix.playwiresdk_noncoppa

import android.content.Context

import com.melrelix.playwiresdk.MediatorType
import com.melrelix.playwiresdk.PlaywireSdk

import mediation.AdMediator

/**
 * Mediator for Unity. It adds no start-muted handling.
 */
class PWAdMediator_Unity : AdMediator() {

    // region Static Compat
    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Register the AdMediator for this network
            PlaywireSdk.registerMediator(PWAdMediator_Unity::class, MediatorType.Unity)
        }
    }
    // endregion
}
