package com.melrelix.playwiresdk_noncoppa

import android.content.Context

import com.melrelix.playwiresdk.MediatorType
import com.melrelix.playwiresdk.PlaywireSdk

import mediation.AdMediator

/**
 * Mediator for Pangle. It adds no start-muted handling.
 */
class PWAdMediator_Pangle : AdMediator() {

    // region Static Compat
    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Register the AdMediator for this network
            PlaywireSdk.registerMediator(PWAdMediator_Pangle::class, MediatorType.Pangle)
        }
    }
    // endregion
}
