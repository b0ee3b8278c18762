/*
 * Bids for Amazon ad slots before Google Ad Manager or AppLovin MAX ads load. The caller first
 * fills adContents with entries whose get() may return null, then calls load. load picks the
 * banner or interstitial path from the configured format, sends one Amazon request per live entry
 * in parallel, and suspends until every request has called back. Each result is written back as a
 * GAM bid on config or as a local extra on the MAX ad. The companion object registers the bidder
 * and sets up the Amazon SDK from server settings.
 */
package com.melrelix.playwiresdk_noncoppa

import adcontent.AdNetworkType
import android.content.Context
import bidding.AdBidder
import bidding.AdManagerBid
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.melrelix.playwiresdk.AdConfig
import com.melrelix.playwiresdk.AdFormat
import com.melrelix.playwiresdk.Analytics
import com.melrelix.playwiresdk.BidderRegistry
import com.melrelix.playwiresdk.BidderType
import com.melrelix.playwiresdk.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no request state of its own; everything a load needs comes from config and adContents,
 * which are inherited.
 */
class PWAdBidder_Amazon() : AdBidder() {
    /**
     * Fixed to Amazon, so type always reports the same key that register uses in BidderRegistry.
     */
    private val adType = BidderType.Amazon
    override val type: BidderType
        get() = adType

    /**
     * Starts empty, so a load that runs before any entries are assigned sends no requests and
     * returns at once.
     */
    init {
        adContents = emptyList()
    }

    /**
     * Formats other than Interstitial and Banner do nothing. The finally block runs even on an
     * exception or cancellation, so every list of entries is used for one load only and must be
     * supplied again before the next.
     */
    override suspend fun load(context: Context) {
        try {
            when (config.adConfig.format) {
                AdFormat.Interstitial -> loadInterstitial()
                // Runs on the IO dispatcher. Entries whose get() returns null are dropped. The
                // others each start an async request, and awaitAll returns only after every
                // request's callback has resumed it. The Boolean results are not used.
                AdFormat.Banner -> withContext(Dispatchers.IO) {
                    // Create ad requests for each container
                    adContents.mapNotNull { it.get() }.map { loaded ->
                        val bidNetwork = when (loaded.network) {
                            // As an expression with no else branch, this when compiles only while
                            // Gam and MAX cover every AdNetworkType, so adding a network type
                            // needs a branch here and at the matching line in loadInterstitial.
                            AdNetworkType.Gam -> DTBAdNetwork.GOOGLE_AD_MANAGER
                            AdNetworkType.MAX -> DTBAdNetwork.MAX
                        }
                        val request =
                            DTBAdRequest(DTBAdNetworkInfo(bidNetwork)).apply {
                                // When sizes is null, setSizes is never called. Otherwise each
                                // size becomes a DTBAdSize with the same slotId. For example,
                                // 320x50 and 728x90 give two sizes for one slot, passed as
                                // varargs.
                                config.unit.sizes?.let {
                                    setSizes(
                                        *it.map { adSize ->
                                            DTBAdSize(adSize.width, adSize.height, config.unit.slotId)
                                        }.toTypedArray()
                                    )
                                }
                            }

                        // Children of the withContext scope, so a failing child cancels the others
                        // and the scope waits for all of them.
                        async {
                            // Turns the callback into a suspension. The request must invoke
                            // exactly one of onFailure or onSuccess, and only once. A second
                            // resume throws IllegalStateException, and with no call at all this
                            // coroutine and awaitAll stay suspended.
                            suspendCoroutine<Boolean> { cont ->
                                val startTime = System.currentTimeMillis()

                                request.loadAd(
                                    object : DTBAdCallback {
                                        // For a Gam entry, a failure leaves config.gamBid
                                        // unchanged.
                                        override fun onFailure(adError: AdError) {
                                            when (loaded.network) {
                                                AdNetworkType.Gam -> {

                                                }

                                                AdNetworkType.MAX -> {
                                                    // Smart casts the ad to its MAX type. An ad of any
                                                    // other type gets no extra, but the event is still
                                                    // logged.
                                                    when (loaded.ad) {
                                                        is MaxAdView -> {
                                                            // Stores the error under errorKey so that code
                                                            // reading the MAX ad's local extras can tell that
                                                            // the Amazon request failed.
                                                            loaded.ad.setLocalExtraParameter(errorKey, adError)
                                                        }

                                                        is MaxInterstitialAd -> {
                                                            loaded.ad.setLocalExtraParameter(errorKey, adError)
                                                        }
                                                    }
                                                }
                                            }
                                            // The duration is measured from just before loadAd.
                                            // For example, a start of 1000 ms and a callback at
                                            // 1350 ms give 350.
                                            val timestamp = System.currentTimeMillis()
                                            // The context and details are built, but only the event name is logged
                                            logContext
                                            mapOf(
                                                "error" to adError.message,
                                                "timestamp" to timestamp,
                                                "duration" to timestamp - startTime,
                                            )
                                            Analytics.logEvent("amazonRequestFail")
                                            // false marks a failed request. It is the only value
                                            // this Deferred can complete with on this path.
                                            cont.resume(false)
                                        }

                                        override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                                            when (loaded.network) {
                                                AdNetworkType.Gam -> {
                                                    // The builder can be null, and then any earlier
                                                    // gamBid is kept. With several Gam entries, each
                                                    // success overwrites config.gamBid, so the last
                                                    // response to arrive is the one that stays.
                                                    val gamBidRequestBuilder =
                                                        DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse)
                                                    if (gamBidRequestBuilder != null) {
                                                        config.gamBid =
                                                            AdManagerBid().apply {
                                                                builder = gamBidRequestBuilder
                                                            }
                                                    }
                                                }

                                                AdNetworkType.MAX -> {
                                                    when (loaded.ad) {
                                                        is MaxAdView -> {
                                                            // The raw response goes under responseKey, the same
                                                            // key for both MAX ad types.
                                                            loaded.ad.setLocalExtraParameter(responseKey, dtbAdResponse)
                                                        }

                                                        is MaxInterstitialAd -> {
                                                            loaded.ad.setLocalExtraParameter(
                                                                responseKey,
                                                                dtbAdResponse
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            val timestamp = System.currentTimeMillis()
                                            // The context and details are built, but only the event name is logged
                                            logContext
                                            mapOf(
                                                "response" to dtbAdResponse,
                                                "timestamp" to timestamp,
                                                "duration" to timestamp - startTime,
                                            )
                                            Analytics.logEvent("amazonRequestSuccess")
                                            // true marks a successful request, whether or not a
                                            // bid was actually stored above.
                                            cont.resume(true)
                                        }
                                    },
                                )
                            }
                        }
                    }.awaitAll()
                }
                else -> {}
            }
        } finally {
            // Clear the list after processing
            adContents.forEach { it.clear() }
            adContents = emptyList()
        }
    }

    /**
     * Works like the banner path, except that every request uses the fixed interstitial size for
     * the unit's slotId and ignores unit.sizes. The expression body returns the awaited
     * List<Boolean>, which load discards.
     */
    private suspend fun loadInterstitial() = withContext(Dispatchers.IO) {
        // Create ad request
        adContents.mapNotNull { it.get() }.map { loaded ->
            val bidNetwork = when (loaded.network) {
                AdNetworkType.Gam -> DTBAdNetwork.GOOGLE_AD_MANAGER
                AdNetworkType.MAX -> DTBAdNetwork.MAX
            }
            val request = DTBAdRequest(DTBAdNetworkInfo(bidNetwork)).apply {
                // Sets exactly one size, so an interstitial request does not depend on
                // config.unit.sizes being set.
                setSizes(DTBAdSize.DTBInterstitialAdSize(config.unit.slotId))
            }

            async {
                suspendCoroutine<Boolean> { cont ->
                    val startTime = System.currentTimeMillis()

                    request.loadAd(
                        object : DTBAdCallback {
                            // For a Gam entry, a failure writes nothing to config.
                            override fun onFailure(adError: AdError) {
                                when (loaded.network) {
                                    AdNetworkType.Gam -> {

                                    }

                                    AdNetworkType.MAX -> {
                                        // Ads that are neither MaxAdView nor MaxInterstitialAd are
                                        // skipped without error.
                                        when (loaded.ad) {
                                            is MaxAdView -> {
                                                loaded.ad.setLocalExtraParameter(errorKey, adError)
                                            }

                                            is MaxInterstitialAd -> {
                                                loaded.ad.setLocalExtraParameter(errorKey, adError)
                                            }
                                        }
                                    }
                                }
                                val timestamp = System.currentTimeMillis()
                                // The context and details are built, but only the event name is logged
                                logContext
                                mapOf(
                                    "error" to adError.message,
                                    "timestamp" to timestamp,
                                    "duration" to timestamp - startTime,
                                )
                                Analytics.logEvent("amazonRequestFail")
                                cont.resume(false)
                            }

                            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                                when (loaded.network) {
                                    AdNetworkType.Gam -> {
                                        // Like the banner path, a null builder keeps the previous
                                        // gamBid, and later successes replace earlier ones.
                                        val gamBidRequestBuilder =
                                            DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse)
                                        if (gamBidRequestBuilder != null) {
                                            config.gamBid =
                                                AdManagerBid().apply {
                                                    builder = gamBidRequestBuilder
                                                }
                                        }
                                    }

                                    AdNetworkType.MAX -> {
                                        when (loaded.ad) {
                                            is MaxAdView -> {
                                                loaded.ad.setLocalExtraParameter(responseKey, dtbAdResponse)
                                            }

                                            is MaxInterstitialAd -> {
                                                loaded.ad.setLocalExtraParameter(responseKey, dtbAdResponse)
                                            }
                                        }
                                    }
                                }
                                // Uses the same duration arithmetic as onFailure, with startTime
                                // shared by both callbacks of this request.
                                val timestamp = System.currentTimeMillis()
                                // The context and details are built, but only the event name is logged
                                logContext
                                mapOf(
                                    "response" to dtbAdResponse,
                                    "timestamp" to timestamp,
                                    "duration" to timestamp - startTime,
                                )
                                Analytics.logEvent("amazonRequestSuccess")
                                cont.resume(true)
                            }
                        },
                    )
                }
            }
        }
    }.awaitAll()

    /**
     * The two keys are the names under which results are stored in a MAX ad's local extras, so
     * whatever reads those extras must use the same strings.
     */
    companion object {
        private const val responseKey = "amazon_ad_response"
        private const val errorKey = "amazon_ad_error"

        // Stores the class reference, not an instance, and calling it again just replaces the same
        // Amazon entry.
        fun register(context: Context) {
            BidderRegistry.bidders[BidderType.Amazon] = PWAdBidder_Amazon::class
        }

        // Does nothing when serverConfig.appId is null, so no Amazon settings are applied without
        // an app id.
        fun configureNetwork(
            context: Context,
            config: AdConfig,
            serverConfig: ServerConfig
        ) {
            // Setup ad network
            serverConfig.appId?.let {
                // Passes the application context, so the SDK keeps no reference to the caller's
                // activity or other short-lived context.
                AdRegistration.getInstance(it, context.applicationContext)
                // Null server flags count as false, here and for testing below.
                AdRegistration.useGeoLocation(serverConfig.useGeoLocation ?: false)
                AdRegistration.enableTesting(serverConfig.testing ?: false)
                // Logging follows the testing flag, so both are turned on or off together.
                AdRegistration.enableLogging(serverConfig.testing ?: false)
            }
        }
    }
}
