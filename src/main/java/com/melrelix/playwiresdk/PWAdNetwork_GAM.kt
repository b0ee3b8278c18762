/*
 * Adapts the Google Ad Manager mobile SDK to the program's AdNetwork interface, covering setup,
 * banners, native views and four full-screen formats. Banners are built in createAdView and
 * requested in loadAdView. Full-screen ads are requested in loadFullScreenAd, come back through
 * the SDK load callbacks wrapped in a LoadedAd, and are later passed to showFullScreenAd. SDK
 * events become calls on listener, and nothing is reported while listener is null. Revenue goes
 * through launchAdPaidTimeout, which publishes a fresh deferred in pendingAdValue and reports
 * either the paid value or a zero AdRevenue after five seconds; banners start that wait on load,
 * full-screen ads on show.
 */
package com.melrelix.playwiresdk

import B6.H_2
import B6.z_2
import adinit.AdInitializer
import adinit.InitSuccess
import adnetwork.AdNetwork
import adnetwork.AdNetworkListener
import adnetwork.AdNetworkType
import adnetwork.AdRevenue
import adnetwork.LoadedAd
import adnetwork.SizeManager
import nativeads.NativeAdView2
import nativeads.NativeAdViewHolder
import nativeads.NativeViewBinder
import sizing.AdSizeManager

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.melrelix.playwiresdk.ads.view.nativead.PWNativeView

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * One instance shares gamPaidEventListener, gamFullScreenContentCallback and pendingAdValue across
 * every ad it creates, so all of its ads report through the same listener.
 */
class PWAdNetwork_GAM : AdNetwork {

    override val type: AdNetworkType = AdNetworkType.GAM

    override var listener: AdNetworkListener? = null

    override var sizeManager: SizeManager? = null

    /**
     * Tries AdInitializer first. Only when its result is not InitSuccess does it start the Mobile
     * Ads SDK itself and suspend until the completion callback resumes it, so either path logs
     * gamInit before this returns.
     */
    override suspend fun initialize(context: Context, config: AdConfig) {
        val initializer = AdInitializer(context, config)
        val result = initializer.initialize(Unit)
        if (result is InitSuccess) {
            Analytics.logInit("gamInit")
            return
        }
        // Otherwise start the Mobile Ads SDK and wait until it reports completion
        suspendCoroutine<Unit> { cont ->
            MobileAds.initialize(context, OnInitializationCompleteListener { status ->
                mapOf("status" to status)
                Analytics.logInit("gamInit")
                cont.resume(Unit)
            })
        }
    }

    /**
     * Builds only banners. Any other format, or a banner whose sizes list is null or empty, yields
     * null, and the returned view requests nothing until loadAdView is called.
     */
    override fun createAdView(context: Context, adUnit: AdUnit): ViewGroup? {
        return when (adUnit.format) {
            AdFormat.Banner -> {
                val sizes = adUnit.sizes?.takeIf { it.isNotEmpty() } ?: return null
                val admView = AdManagerAdView(context)
                admView.adUnitId = adUnit.adUnitId

                admView.adListener = object : AdListener() {
                    // Held weakly, so the listener stored on the view does not itself keep the
                    // view strongly reachable; onAdLoaded drops the event once the view is gone.
                    private val viewRef = WeakReference(admView)
                    private val adNetwork = this@PWAdNetwork_GAM

                    override fun onAdClicked() {
                        adNetwork.listener?.onAdClicked()
                    }

                    override fun onAdClosed() {
                        adNetwork.listener?.onAdClosed()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Only the SDK message is passed on; the error code is not forwarded.
                        adNetwork.listener?.onAdFailedToLoad(H_2(error.message, 0))
                    }

                    override fun onAdImpression() {
                        adNetwork.listener?.onAdImpression()
                    }

                    // Order matters here. The size the SDK picked from those set below goes to
                    // sizeManager first, then onAdLoaded fires, then a revenue wait starts for
                    // this load; each further load of the same view starts a new wait that
                    // replaces the pending one.
                    override fun onAdLoaded() {
                        val admView = viewRef.get() ?: return
                        admView.adSize?.let { size ->
                            adNetwork.sizeManager?.let {
                                (it as AdSizeManager).updateSize(size.width, size.height)
                            }
                        }
                        adNetwork.listener?.onAdLoaded(LoadedAd(AdNetworkType.GAM, admView, null))
                        adNetwork.launchAdPaidTimeout(admView.responseInfo)
                    }

                    override fun onAdOpened() {
                        adNetwork.listener?.onAdOpened()
                    }
                }

                // This is the same shared instance that loadFullScreenAd attaches to every
                // full-screen ad.
                admView.setOnPaidEventListener(gamPaidEventListener)

                // Convert custom AdSize sizes to GAM AdSize
                val gamSizes = sizes.map { AdSize(it.width, it.height) }.toTypedArray()
                // Several sizes make a multi-size request. For example, sizes 320x50 and 300x250
                // become two AdSize values, the SDK fills one of them, and onAdLoaded reads back
                // which.
                admView.setAdSizes(*gamSizes)
                admView
            }

            else -> null
        }
    }

    /**
     * Silently ignores any ViewGroup that is not an SDK ad view. A builder under the key
     * GAMAdRequestBuilder is used when present and of the right type; otherwise a default request
     * is built, so a wrongly typed entry is dropped without error.
     */
    override fun loadAdView(adView: ViewGroup, adRequests: Map<String, Any>?) {
        if (adView !is BaseAdView) return
        val adRequest = adRequests?.get("GAMAdRequestBuilder") as? AdManagerAdRequest.Builder
            ?: AdManagerAdRequest.Builder()
        adView.loadAd(adRequest.build())
    }

    override fun destroyAdView(adView: ViewGroup) {
        // Views not created by the SDK are left untouched.
        if (adView is BaseAdView) adView.destroy()
    }

    // region NATIVE

    override fun configureNativeView(nativeView: PWNativeView, adUnit: AdUnit) {
        // The old loader and renderer are destroyed before being replaced, so reconfiguring a view
        // releases the previous pair instead of leaving it attached.
        val adLoader = NativeAdView2()
        val renderer = NativeAdViewHolder()
        nativeView.adLoader.destroy()
        nativeView.renderer.destroy()
        nativeView.adLoader = adLoader
        nativeView.renderer = renderer
        nativeView.requestConfig = NativeViewBinder(
            z_2(25),
            NativeViewBinding(nativeView, 0),
            NativeViewCallback(nativeView, 0)
        )
    }

    // endregion

    // region INTERSTITIAL / REWARDED / REWARDED INTERSTITIAL / APP OPEN

    override fun createFullScreenAd(adUnit: AdUnit): LoadedAd? {
        return null // created on load
    }

    override fun loadFullScreenAd(
        context: Context,
        adUnit: AdUnit,
        previouslyLoadedAd: LoadedAd?,
        adRequests: Map<String, Any>?
    ) {
        // Same request lookup as loadAdView; the built request is used by whichever format branch
        // runs.
        val adRequest = adRequests?.get("GAMAdRequestBuilder") as? AdManagerAdRequest.Builder
            ?: AdManagerAdRequest.Builder()
        val request = adRequest.build()
        val adId = adUnit.adUnitId
        // previouslyLoadedAd is not read, and each load makes a new SDK ad object. Formats other
        // than the four below start no load, so the listener hears neither success nor failure.
        when (adUnit.format) {
            AdFormat.Interstitial -> {
                AdManagerInterstitialAd.load(
                    context,
                    adId,
                    request,
                    object : AdManagerInterstitialAdLoadCallback() {
                        val adNetwork = this@PWAdNetwork_GAM
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            adNetwork.listener?.onAdFailedToLoad(H_2(adError.message, 0))
                        }
                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            // Callbacks are attached before the listener hears of the load, so a
                            // show triggered from onAdLoaded already reports clicks, closes and
                            // paid events.
                            interstitialAd.fullScreenContentCallback = adNetwork.gamFullScreenContentCallback
                            interstitialAd.onPaidEventListener = adNetwork.gamPaidEventListener
                            adNetwork.listener?.onAdLoaded(LoadedAd(AdNetworkType.GAM, interstitialAd, null))
                        }
                    })
            }
            AdFormat.Rewarded -> {
                RewardedAd.load(context, adId, request, object : RewardedAdLoadCallback() {
                    val adNetwork = this@PWAdNetwork_GAM
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adNetwork.listener?.onAdFailedToLoad(H_2(adError.message, 0))
                    }
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        rewardedAd.fullScreenContentCallback = adNetwork.gamFullScreenContentCallback
                        rewardedAd.onPaidEventListener = adNetwork.gamPaidEventListener
                        adNetwork.listener?.onAdLoaded(LoadedAd(AdNetworkType.GAM, rewardedAd, null))
                    }
                })
            }
            AdFormat.RewardedInterstitial -> {
                RewardedInterstitialAd.load(context, adId, request, object : RewardedInterstitialAdLoadCallback() {
                    val adNetwork = this@PWAdNetwork_GAM
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adNetwork.listener?.onAdFailedToLoad(H_2(adError.message, 0))
                    }
                    override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                        rewardedInterstitialAd.fullScreenContentCallback = adNetwork.gamFullScreenContentCallback
                        rewardedInterstitialAd.onPaidEventListener = adNetwork.gamPaidEventListener
                        adNetwork.listener?.onAdLoaded(LoadedAd(AdNetworkType.GAM, rewardedInterstitialAd, null))
                    }
                })
            }
            AdFormat.AppOpen -> {
                AppOpenAd.load(context, adId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
                    val adNetwork = this@PWAdNetwork_GAM
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adNetwork.listener?.onAdFailedToLoad(H_2(adError.message, 0))
                    }
                    override fun onAdLoaded(appOpenAd: AppOpenAd) {
                        appOpenAd.fullScreenContentCallback = adNetwork.gamFullScreenContentCallback
                        appOpenAd.onPaidEventListener = adNetwork.gamPaidEventListener
                        adNetwork.listener?.onAdLoaded(LoadedAd(AdNetworkType.GAM, appOpenAd, null))
                    }
                })
            }
            else -> {}
        }
    }

    /**
     * Dispatches on the runtime type of loadedAd.ad; an object of any other type is neither shown
     * nor timed. Only the two rewarded kinds take rewardListener, a fresh GAMAdEventListener per
     * show, while paid events still go to the shared one set at load.
     */
    override fun showFullScreenAd(activity: Activity, loadedAd: LoadedAd) {
        val rewardListener = GAMAdEventListener(this)
        // The revenue wait starts at show, since the paid event fires once the ad is shown.
        when (val ad = loadedAd.ad) {
            is AdManagerInterstitialAd -> {
                // Started before show so the deferred is already published when the paid event
                // arrives.
                launchAdPaidTimeout(ad.responseInfo)
                ad.show(activity)
            }
            is RewardedAd -> {
                launchAdPaidTimeout(ad.responseInfo)
                ad.show(activity, rewardListener)
            }
            is RewardedInterstitialAd -> {
                launchAdPaidTimeout(ad.responseInfo)
                ad.show(activity, rewardListener)
            }
            is AppOpenAd -> {
                launchAdPaidTimeout(ad.responseInfo)
                ad.show(activity)
            }
        }
    }

    override fun destroyFullScreenAd(loadedAd: LoadedAd) {
    }

    // endregion

    // region HELPERS

    @Volatile
    var pendingAdValue: CompletableDeferred<AdValue>? = null

    /**
     * Because the coroutine starts UNDISPATCHED, it runs on the caller's thread up to its first
     * suspension at await, which is what puts the deferred into pendingAdValue before launch
     * returns. It runs in GlobalScope and no caller here keeps the returned Job, so destroying an
     * ad or view does not end the wait; the timeout does.
     */
    private fun launchAdPaidTimeout(responseInfo: ResponseInfo?): Job = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
        // Each wait keeps its own deferred, published before this call returns; the paid event
        // completes the most recent one.
        val adValue = CompletableDeferred<AdValue>()
        synchronized(this@PWAdNetwork_GAM) { pendingAdValue = adValue }

        // Wait up to five seconds for the paid event to deliver the ad value
        val value = withTimeoutOrNull(5000L) {
            // A timeout yields null instead of throwing, which sends the report below into the
            // zero-revenue branch.
            adValue.await()
        }

        // Cleared after the wait, whether the value arrived or the timeout ran out, unless a
        // later wait has replaced it.
        synchronized(this@PWAdNetwork_GAM) { if (pendingAdValue === adValue) pendingAdValue = null }
        // Revenue is reported only when both the paid value and the filling adapter are known. For
        // example, valueMicros 1_250_000 in USD becomes AdRevenue(1.25, the adapter's source name,
        // USD).
        val adapterResponseInfo = responseInfo?.loadedAdapterResponseInfo
        if (adapterResponseInfo != null && value != null) {
            listener?.onAdRevenue(
                AdRevenue(
                    value.valueMicros / 1_000_000.0,
                    adapterResponseInfo.adSourceName,
                    value.currencyCode
                )
            )
        } else {
            // Used on timeout or when no adapter info exists, so every wait ends in one
            // onAdRevenue call while listener is set, here with zero value and empty strings.
            listener?.onAdRevenue(AdRevenue(0.0, "", ""))
        }
    }

    /**
     * Initialized when the instance is constructed, before any method can run, so the banner and
     * full-screen paths above always find it set.
     */
    private val gamPaidEventListener = GAMAdEventListener(this)

    /**
     * Clicks, impressions, closes and failures to show are forwarded to the listener.
     */
    val gamFullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdClicked() {
            listener?.onAdClicked()
        }
        override fun onAdDismissedFullScreenContent() {
            listener?.onAdClosed()
        }
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Show failures go through onAdFailedToLoad, so the listener cannot tell a failed show
            // from a failed load by the callback alone.
            listener?.onAdFailedToLoad(H_2(adError.message, 0))
        }
        override fun onAdImpression() {
            listener?.onAdImpression()
        }
        // Nothing is forwarded here; the revenue wait for full-screen ads is started in
        // showFullScreenAd instead.
        override fun onAdShowedFullScreenContent() {
        }
    }

    // endregion
}
