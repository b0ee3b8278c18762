/*
 * Adapts the AppLovin MAX SDK to the AdNetwork contract by creating, loading, showing and
 * destroying banner, full-screen and native ads. Initialization must finish before ads load, and
 * it is skipped when no AppLovin key is configured. Banner views share one listener object, while
 * each full-screen ad gets its own listener holding the LoadedAd made for it. SDK callbacks are
 * turned into calls on the shared AdNetworkListener, and on banner loads the reported size is
 * pushed into sizeManager. One revenue listener instance is attached to every banner and
 * full-screen ad created here.
 */
package com.melrelix.playwiresdk_noncoppa

import errors.AdFailure
import sizing.AdSizeManager
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.applovin.impl.sdk.v_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.melrelix.playwiresdk.AdConfig
import com.melrelix.playwiresdk.AdFormat
import com.melrelix.playwiresdk.AdUnit
import com.melrelix.playwiresdk.ads.view.nativead.PWNativeView
import network.AdNetwork
import network.AdNetworkListener
import network.AdNetworkType
import network.LoadedAd
import network.SizeManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nativeconfig.NativeViewBinder

class PWAdNetwork_AppLovin
    : AdNetwork
{
    override val type = AdNetworkType.APP_LOVIN
    override var sizeManager: SizeManager? = null
    override var listener: AdNetworkListener? = null

    // Built once per adapter and passed to every banner and full-screen ad, so all of their
    // revenue events reach this one object.
    private val revenueListener = v_2(this, 17)

    override suspend fun initialize(context: Context, config: AdConfig) {
        val key = config.appLovin.key
        // With no key the function returns at once and the SDK is never initialized, so later MAX
        // loads run against an uninitialized SDK.
        if (key.isNullOrEmpty()) return

        val initConfig = AppLovinSdkInitializationConfiguration.builder(key)
            .setMediationProvider("max").build()

        // The coroutine resumes only from the initialization callback, so the caller waits until
        // the SDK reports it is ready; there is no separate failure path.
        return suspendCoroutine { continuation ->
            val sdk = AppLovinSdk.getInstance(context)
            sdk.initialize(initConfig, object : AppLovinSdk.SdkInitializationListener {
                override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                    continuation.resume(Unit)
                }
            })
        }
    }

    override fun createAdView(context: Context, adUnit: AdUnit): ViewGroup? {
        if (adUnit.format != AdFormat.Banner) return null

        val adUnitId = adUnit.id ?: return null

        // Only the first listed size is tried, so a later size that would match a MAX format is
        // never used.
        val adUnitSize = adUnit.sizes?.firstOrNull() ?: return null
        val appLovinSize = AppLovinSdkUtils.Size(adUnitSize.width, adUnitSize.height)


        // The size must equal a MAX format size exactly; for example 300x250 equals MREC's size,
        // while 300x600 matches none of the three and no view is created.
        val adFormat =
            when (appLovinSize)
            {
                MaxAdFormat.BANNER.size -> MaxAdFormat.BANNER
                MaxAdFormat.LEADER.size -> MaxAdFormat.LEADER
                MaxAdFormat.MREC.size -> MaxAdFormat.MREC
                else -> null
            } ?: return null


        val adView = MaxAdView(adUnitId, adFormat)

        // Every banner view shares this one listener, so events from several banners all reach the
        // same AdNetworkListener.
        adView.setListener(adViewListener)

        adView.setRevenueListener(revenueListener)
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");

        // Stop inititial automatic refresh
        adView.stopAutoRefresh()

        // force_banner is set only for the smallest format; LEADER and MREC views are left without
        // it.
        if (adFormat == MaxAdFormat.BANNER) {
            adView.setExtraParameter("force_banner", "true")
        }

        return adView
    }

    // Views of any other type are left as they are.
    override fun destroyAdView(adView: ViewGroup) {
        if (adView is MaxAdView) {
            adView.destroy()
        }
    }

    // The settings map is not read; banners load with whatever parameters were set when the view
    // was created.
    override fun loadAdView(adView: ViewGroup, settings: Map<String, Any?>?) {
        if (adView is MaxAdView) {
            adView.loadAd()
        }
    }

    // Each branch wraps the MAX object in a LoadedAd with null revenue; the listener keeps that
    // wrapper so later load callbacks can hand back the same ad object.
    override fun createFullScreenAd(adUnit: AdUnit): LoadedAd? {
        val adUnitId = adUnit.id ?: return null

        when (adUnit.format) {
            AdFormat.Interstitial -> {
                val interstitialAd = MaxInterstitialAd(adUnitId)
                val loadedAd = LoadedAd(AdNetworkType.APP_LOVIN, interstitialAd, null)
                interstitialAd.setListener(createFullScreenAdListener(loadedAd))
                interstitialAd.setRevenueListener(revenueListener)
                return loadedAd
            }
            // Rewarded and rewarded interstitial units are both served through MaxRewardedAd.
            AdFormat.Rewarded,
            AdFormat.RewardedInterstitial -> {
                val rewardedAd = MaxRewardedAd.getInstance(adUnitId)
                val loadedAd = LoadedAd(AdNetworkType.APP_LOVIN, rewardedAd, null)
                rewardedAd.setListener(createFullScreenAdListener(loadedAd))
                rewardedAd.setRevenueListener(revenueListener)
                return loadedAd
            }
            AdFormat.AppOpen -> {
                val appOpenAd = MaxAppOpenAd(adUnitId)
                val loadedAd = LoadedAd(AdNetworkType.APP_LOVIN, appOpenAd, null)
                appOpenAd.setListener(createFullScreenAdListener(loadedAd))
                appOpenAd.setRevenueListener(revenueListener)
                return loadedAd
            }
            else -> return null
        }
    }

    // A null ad, or an object that is not one of the three MAX types, makes this return without
    // loading anything.
    override fun loadFullScreenAd(context: Context, adUnit: AdUnit, ad: LoadedAd?, settings: Map<String, Any?>?) {
        val adObject = ad?.adObject ?: return

        when (adObject) {
            is MaxInterstitialAd -> adObject.loadAd()
            is MaxRewardedAd -> adObject.loadAd()
            is MaxAppOpenAd -> adObject.loadAd()
        }
    }

    override fun showFullScreenAd(activity: Activity, ad: LoadedAd) {
        val adObject = ad.adObject

        when (adObject) {
            is MaxInterstitialAd -> adObject.showAd(activity)
            is MaxRewardedAd -> adObject.showAd(activity)
            is MaxAppOpenAd -> adObject.showAd()
        }
    }

    override fun destroyFullScreenAd(ad: LoadedAd) {
        val adObject = ad.adObject

        when (adObject) {
            is MaxInterstitialAd -> adObject.destroy()
            is MaxRewardedAd -> adObject.destroy()
            is MaxAppOpenAd -> adObject.destroy()
        }
    }

    // Any loader and renderer already on the view are destroyed before the AppLovin versions
    // replace them.
    override fun configureNativeView(nativeView: PWNativeView, adUnit: AdUnit) {
        if (adUnit.format != AdFormat.Native) return

        val adUnitId = adUnit.id ?: return
        if (adUnitId.isEmpty()) return

        val adLoader = MaxNativeAdLoader(adUnitId)
        val networkNativeAdLoader = AppLovinNativeAdLoader(adLoader)

        val renderer = AppLovinNativeRenderer()

        View.generateViewId()

        nativeView.adLoader.destroy()
        nativeView.renderer.destroy()

        nativeView.adLoader = networkNativeAdLoader
        nativeView.renderer = renderer
        // The binder identifies each view by its id; its other two callbacks do nothing.
        nativeView.requestConfig = NativeViewBinder({ view ->
            view.id
        }, { _, _ ->
        }) { _ ->
        }
    }

    private val adViewListener: MaxAdViewAdListener = object : MaxAdViewAdListener {

        override fun onAdClicked(ad: MaxAd) {
            listener?.onAdClicked()
        }

        override fun onAdCollapsed(ad: MaxAd) {
            listener?.onAdCollapsed()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        }

        override fun onAdDisplayed(ad: MaxAd) {
        }

        override fun onAdExpanded(ad: MaxAd) {
            listener?.onAdExpanded()
        }

        override fun onAdHidden(ad: MaxAd) {
        }

        override fun onAdLoadFailed(ad: String, error: MaxError) {
            // Every failure is reported with code 0, and only the MAX error message is kept.
            listener?.onAdLoadFailed(AdFailure(error.message, 0))
        }

        override fun onAdLoaded(ad: MaxAd) {
            val sizeManager = sizeManager
            if (sizeManager != null) {
                (sizeManager as AdSizeManager).updateSize(ad.size.width, ad.size.height)
            }
            // Unlike full-screen ads, the LoadedAd here holds the MaxAd itself together with its
            // revenue.
            listener?.onAdLoaded(LoadedAd(AdNetworkType.APP_LOVIN, ad, ad.revenue))
            // An impression is reported on every successful load, right after the load itself.
            listener?.onAdImpression()
        }
    }

    // A new listener is built for each full-screen ad so that its callbacks can refer to that ad's
    // own LoadedAd.
    private fun createFullScreenAdListener(loadedAd: LoadedAd): MaxRewardedAdListener {
        return object : MaxRewardedAdListener {

            override fun onAdClicked(ad: MaxAd) {
                listener?.onAdClicked()
            }

            /**
             * Displays and rewards are not forwarded to the listener; a failed display and a hide
             * are, so the caller can go on.
             */
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                listener?.onAdLoadFailed(AdFailure(error.message, 0))
            }

            override fun onAdDisplayed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
                listener?.onAdClosed()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                listener?.onAdLoadFailed(AdFailure(error.message, 0))
            }

            override fun onAdLoaded(ad: MaxAd) {
                // The wrapper keeps the original interstitial, rewarded or app open object, so
                // show and destroy still find a MAX type they handle; only the revenue comes from
                // the callback.
                listener?.onAdLoaded(LoadedAd(loadedAd.adNetworkType, loadedAd.adObject, ad.revenue))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            }
        }
    }
}
