/*
 * Registers PWAdMediator_IronSource with PlaywireSdk under MediatorType.IronSource. The class
 * overrides nothing, so all its behaviour comes from AdMediator.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context

import com.melrelix.playwiresdk.MediatorType
import com.melrelix.playwiresdk.PlaywireSdk

import mediation.AdMediator

class PWAdMediator_IronSource : AdMediator() {

    // region Static Compat
    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Register the AdMediator for this network
            PlaywireSdk.registerMediator(
                PWAdMediator_IronSource::class,
                MediatorType.IronSource
            )
        }
    }
    // endregion
}
