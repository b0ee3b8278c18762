/*
 * Loads a native ad into this view. Each fetch destroys the previous loader and renderer, lets the
 * network matching the first mediator configure the view, then reads requestConfig for the ad unit
 * id, request and options, and starts adLoader with separate error and result callbacks. Having no
 * mediator or no ad unit id sets LoadStatus.Failed.
 */
package com.melrelix.playwiresdk.ads.view.nativead

import com.google.android.gms.ads.nativead.NativeAdView
import com.melrelix.playwiresdk.AdFormat
import com.melrelix.playwiresdk.AdUnit
import com.melrelix.playwiresdk.NativeViewCallback
import com.melrelix.playwiresdk.NativeViewErrorCallback
import com.melrelix.playwiresdk.ads.view.PWViewAd

import adnetwork.LoadStatus

import nativeview.NativeAdLoader
import nativeview.NativeViewBody
import nativeview.NativeViewFactory
import nativeview.NativeViewRenderer

import adrequest.AdRequestParams

class PWNativeView
/**
 * Creates a new [PWNativeView] instance.
 */
protected constructor() : PWViewAd(null, null) {

    // Must be set before the first fetchAd, which destroys it before loading.
    internal lateinit var adLoader: NativeAdLoader
    lateinit var renderer: NativeViewRenderer
    internal lateinit var requestConfig: NativeViewBody
    internal var googleNativeAdView: NativeAdView? = null
    internal lateinit var factory: NativeViewFactory

    override fun getAdType(): AdFormat {
        return AdFormat.Native
    }

    override fun fetchAd(adUnit: AdUnit, requestParams: AdRequestParams) {
        // Releases the previous ad and view before a new load reuses these objects.
        adLoader.destroy()
        renderer.destroy()
        googleNativeAdView = null
        val topNetwork = viewAdLoader?.mediators?.firstOrNull()
        if (topNetwork == null) {
            setLoadStatus(LoadStatus.Failed)
            return
        }
        // If no network matches, configuration is skipped and the requestConfig already set is
        // used.
        adNetworkProvider.findAdNetwork(topNetwork)?.configureNativeView(this, adUnit)

        val config = requestConfig
        val adUnitId = config.adUnitIdProvider(adUnit)
        // Both null and "" count as missing, so the load never starts without an id.
        if (adUnitId.isNullOrEmpty()) {
            setLoadStatus(LoadStatus.Failed)
            return
        }

        // Load and render errors get separate callback instances that are told apart by their
        // index.
        adLoader.setOnLoadErrorCallback(NativeViewErrorCallback(this, 1))
        adLoader.setOnRenderErrorCallback(NativeViewErrorCallback(this, 2))
        // The request and options are built fresh from requestConfig on each fetch, and the three
        // result callbacks are distinct instances indexed 1 to 3.
        adLoader.load(
            context,
            adUnitId,
            config.requestProvider(requestParams),
            config.optionsProvider(),
            NativeViewCallback(this, 1),
            NativeViewCallback(this, 2),
            NativeViewCallback(this, 3)
        )

    }

    //region Static Compat
    companion object {
        const val DEFAULT_VALUE = 0
    }
    //endregion
}
