/*
 * Loads banner ads into this view. When the ad unit has ad-manager enabled, GAM is the first
 * mediator, and the first configured size is the small or medium banner size, it builds a Google
 * AdLoader that accepts either a native ad or an AdManagerAdView. It passes whichever one arrives
 * to combinedNativeBannerLoader, which turns it into a view that replaces this layout's children,
 * and a failure sets LoadStatus.Failed. Every other case releases any held native ad and has
 * viewAdLoader load on the main thread, with a GAM request builder only when GAM is among the
 * mediators.
 */
package com.melrelix.playwiresdk.ads.view.banner

import android.view.View

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.melrelix.playwiresdk.AdFormat
import com.melrelix.playwiresdk.AdUnit
import com.melrelix.playwiresdk.PlaywireSdk
import com.melrelix.playwiresdk.ads.view.PWViewAd

import de.calrezo.activitylauncher.MainActivity

import adnetwork.AdNetworkType
import adnetwork.LoadStatus
import adnetwork.LoadedAd

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import nativebanner.BannerSizes
import nativebanner.CombinedNativeBannerLoader
import nativebanner.CombinedNativeBannerLoaderImpl

import config.ConfigProvider

import adrequest.AdRequestParams

class PWBannerView(
    activity: MainActivity?,
    configProvider: ConfigProvider?
) : PWViewAd(activity, configProvider) {

    /**
     * Must be assigned before fetchAd takes the GAM path, and there it is cast to
     * CombinedNativeBannerLoaderImpl, so it must be that implementation.
     */
    internal lateinit var combinedNativeBannerLoader: CombinedNativeBannerLoader
    private var nativeAd: NativeAd? = null


    override fun getAdType(): AdFormat {
        return AdFormat.Banner
    }

    /**
     * Wraps each loaded (network, content) pair from viewAdLoader in a LoadedAd with a null third
     * argument, and returns an empty list when the loader or its loadedAds is null.
     */
    override fun getAdContents(): List<LoadedAd> {
        return viewAdLoader?.loadedAds?.map { (network, loadedContent) ->
            LoadedAd(network, loadedContent, null)
        } ?: emptyList()
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun fetchAd(adUnit: AdUnit, requestParams: AdRequestParams) {
        //check for gam request
        if (adUnit.adManagerEnabled) {
            // Only the first mediator picks the direct GAM path. With mediators [GAM, X] it is
            // taken, but with [X, GAM] the generic loader runs and still gets a GAM request
            // builder.
            val firstNetwork = viewAdLoader?.mediators?.firstOrNull()
            when (firstNetwork) {
                AdNetworkType.GAM -> {
                    // Only the first configured size is checked, and null or empty sizes give
                    // null, which falls back to the generic loader.
                    val bannerSize = when (adUnit.sizes?.firstOrNull()) {
                        BannerSizes.SMALL_SIZE -> BannerSizes.Small
                        BannerSizes.MEDIUM_SIZE -> BannerSizes.Medium
                        else -> null
                    }
                    when (bannerSize) {
                        BannerSizes.Small, BannerSizes.Medium -> {
                            val bannerLoader = combinedNativeBannerLoader as CombinedNativeBannerLoaderImpl
                            val viewContext = context
                            val adListener = com.google.ads.mediation.e(this)
                            val request: AdManagerAdRequest = buildAdRequest(requestParams).build()
                            // Clears existing children before adding the new view, so a refetch
                            // shows one ad, not a stack.
                            val onAdViewLoaded: (View) -> Unit = { adView ->
                                removeAllViews()
                                addView(adView)
                            }
                            val onAdViewFailed: () -> Unit = {
                                setLoadStatus(LoadStatus.Failed)
                            }
                            // GAM ad sizes taken from the ad unit's configured sizes
                            val adSizes = (adUnit.sizes ?: emptyArray())
                                .map { AdSize(it.width, it.height) }
                                .toTypedArray()
                            // The global startMuted flag decides whether native video ads begin
                            // muted.
                            val videoOptions = VideoOptions.Builder()
                                .setStartMuted(PlaywireSdk.startMuted)
                                .build()
                            val nativeAdOptions = NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build()
                            // Both formats are registered on one loader, so the server response
                            // decides which handler runs. The same adSizes list is both the
                            // allowed AdManagerAdView sizes and the sizes given to the native
                            // path.
                            AdLoader.Builder(viewContext, adUnit.adUnitId)
                                .withNativeAdOptions(nativeAdOptions)
                                .forNativeAd { ad ->
                                    bannerLoader.onNativeAdLoaded(viewContext, ad, adSizes, onAdViewLoaded, onAdViewFailed)
                                }
                                .forAdManagerAdView({ adView ->
                                    bannerLoader.onAdManagerAdViewLoaded(adView, onAdViewLoaded, onAdViewFailed)
                                }, *adSizes)
                                .withAdListener(adListener)
                                .build()
                                .loadAd(request)
                            // Returning here keeps the generic loader below from starting a second
                            // load for the same fetch.
                            return
                        }

                        null -> {
                            // if we don't support the native ad size through gam fall back
                        }
                    }
                }
                else -> {}
            }
        }

        //Cases for non gam
        nativeAd?.destroy()
        nativeAd = null
        // A local copy lets the null check smart-cast and ensures the coroutine uses the same
        // loader it checked.
        val loader = viewAdLoader
        // Without a loader nothing can be requested, so the fetch fails at once.
        if (loader == null) {
            setLoadStatus(LoadStatus.Failed)
            return
        }
        // The map is empty unless GAM is among the mediators, in which case it holds an unbuilt
        // GAM request builder.
        val requestBuilders = mutableMapOf<String, Any>().apply {
            if (loader.mediators.contains(AdNetworkType.GAM)) {
                this["GAMAdRequestBuilder"] = buildAdRequest(requestParams)
            }
        }
        val viewContext = context
        // The load starts later on the main dispatcher, so fetchAd returns before any network work
        // begins.
        GlobalScope.launch(Dispatchers.Main) {
            loader.loadAd(viewContext, requestBuilders)
        }
    }

    //region Static Compat
    companion object {
        const val DEFAULT_VALUE = 0
    }
    //endregion
}
