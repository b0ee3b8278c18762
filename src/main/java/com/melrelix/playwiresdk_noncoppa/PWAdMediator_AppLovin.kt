/*
 * Connects AppLovin to mediation: register records this class under MediatorType.AppLovin with
 * PlaywireSdk, and setStartMuted forwards the mute flag to the AppLovin SDK settings for the given
 * context.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context

import com.applovin.sdk.AppLovinSdk
import com.melrelix.playwiresdk.MediatorType
import com.melrelix.playwiresdk.PlaywireSdk

import mediation.AdMediator

class PWAdMediator_AppLovin : AdMediator() {

    override fun setStartMuted(flag: Boolean, context: Context) {
        AppLovinSdk.getInstance(context).settings.setMuted(flag)
    }

    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Register the AdMediator for this network
            PlaywireSdk.registerMediator(
                PWAdMediator_AppLovin::class,
                MediatorType.AppLovin
            )
        }
    }
}
