/*
 * Registers PWAdMediator_Moloco with PlaywireSdk under MediatorType.Moloco, with all other
 * behaviour inherited from AdMediator.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context

import com.melrelix.playwiresdk.MediatorType
import com.melrelix.playwiresdk.PlaywireSdk

import mediation.AdMediator

class PWAdMediator_Moloco : AdMediator() {

    // region Static Compat
    companion object {
        @JvmStatic
        fun register(context: Context) {
            PlaywireSdk.registerMediator(PWAdMediator_Moloco::class, MediatorType.Moloco)
        }
    }
    // endregion

}
