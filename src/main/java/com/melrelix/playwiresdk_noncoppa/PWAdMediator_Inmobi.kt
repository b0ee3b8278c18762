/*
 * Registers PWAdMediator_Inmobi with PlaywireSdk under MediatorType.InMobi. The class overrides
 * nothing, so all its behaviour comes from AdMediator.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context

import com.melrelix.playwiresdk.MediatorType
import com.melrelix.playwiresdk.PlaywireSdk

import mediation.AdMediator

class PWAdMediator_Inmobi : AdMediator() {

    // region Static Compat
    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Register the AdMediator for this network
            PlaywireSdk.registerMediator(
                PWAdMediator_Inmobi::class,
                MediatorType.InMobi
            )
        }
    }
    // endregion
}
