/*
 * An abstract banner-style LinearLayout configures itself from an ad unit name, requests ads
 * through a bidding pass, hosts the delivered ad view, reports analytics and reloads itself on a
 * timer. Assigning adUnitName looks up and validates the unit, then builds the ViewAdLoader, the
 * slot handler and the analytics params, and moves loadStatus from None to Prepared. loadAd2
 * records a request with an impression tracker and starts bidding with the current ad contents.
 * Loader callbacks add the inner view and report impressions. Impressions and failures arm the
 * next refresh, which loads at once while resumed or waits for onResume. loadStatus, the resumed
 * and pendingLoad flags, and the slot's impression tracker tie these steps together; subclasses
 * supply getAdType and loadAd.
 */
package com.melrelix.playwiresdk.ads.view

import B6.H_2

import E3.DefaultConfigProvider

import F5.AdSlotHandler

import a1.ImpressionTracker

import a3.BiddingManager

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import b6.n_2
import b6.p_2

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk.PWAdNetworkProvider
import com.melrelix.playwiresdk.PWAdSize
import com.melrelix.playwiresdk.PWAdType
import com.melrelix.playwiresdk.PWAdUnit
import com.melrelix.playwiresdk.PWConsentStatus
import com.melrelix.playwiresdk.PWEventLogger
import com.melrelix.playwiresdk.PWMediatorsProvider
import com.melrelix.playwiresdk.PWState

import de.calrezo.activitylauncher.MainActivity

import e4.TimerAutoRefreshService

import j4.AdRevenue
import j4.LoadStatus
import j4.LoadedAd
import j4.PWAdNetwork
import j4.PWTargeting

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap

import k4.AdModePrecondition
import k4.AdUnitPrecondition
import k4.LoadStatusPrecondition
import k4.PreconditionContext
import k4.PreconditionSet
import k4.PreconditionValidator

import l4.AutoRefreshService
import l4.CallbackTimerTask
import l4.PWRevenueListener
import l4.PWViewAdListener

import o4.AdSlotState
import o4.SessionFactory

import p4.AnalyticsEvents
import p4.AnalyticsRecord
import p4.AnalyticsUploader

import s4.AdRequestOptions
import s4.BiddingTask
import s4.ConfigProvider

import s5.AdBannerListener

import s6.EventIds

import u4.ViewAdLoader

abstract class PWViewAd(
    activity: MainActivity, listener: AdBannerListener?
) : LinearLayout(activity), DefaultLifecycleObserver {

    companion object {
        const val defaultInt: Int = 0

        /**
         * Handles a failed network request for ad. It closes the slot's request as unsuccessful,
         * moves Loading to Failed, hides the listener's container and arms the next refresh, so
         * with an interval the slot retries.
         */
        @JvmStatic
        fun onAdRequestFailed(ad: PWViewAd, error: H_2) {
            val errorMessage = error.message ?: ""
            (ad.analyticsParams ?: emptyMap()).toMutableMap()["requestTimestamp"] = ad.requestTimestamp
            val currentTimeMillis = System.currentTimeMillis()
            // Milliseconds since loadAd2 last stamped requestTimestamp; a request at 10_000 and a
            // failure at 12_500 give 2_500.
            val duration = currentTimeMillis - ad.requestTimestamp
            // the event parameters are built, but only the event name is logged
            hashMapOf(
                "error" to errorMessage,
                "timestamp" to currentTimeMillis,
                "duration" to duration
            )
            PWEventLogger.log("adNetworkRequestFail")
            ad.adSlot?.onRequestFinished(false)
            // Only an in-flight load becomes Failed; any other status is left as is, so a
            // destroyed view stays Destroyed.
            if (ad.loadStatus == LoadStatus.Loading) {
                ad.loadStatus = LoadStatus.Failed
            }
            val listener = ad.listener
            // The listener must be an AdBannerListener whose adContainer is a ViewGroup, otherwise
            // the casts throw ClassCastException; 8 is View.GONE, which collapses the container.
            if (listener != null) {
                ((listener as AdBannerListener).adContainer as ViewGroup).visibility = 8
            }
            ad.scheduleAutoRefresh()
        }
    }

    /**
     * The init block assigns adUnitName during construction, so the providers present then are the
     * ones used for configuration, and the setter requires configProvider to be a
     * DefaultConfigProvider.
     */
    internal var configProvider: ConfigProvider = PWState.configProvider
    internal var mediatorsProvider: PWMediatorsProvider = PWState.mediatorsProvider
    internal var adNetworkProvider: PWAdNetworkProvider = PWState.adNetworkProvider
    /**
     * Each use casts this to TimerAutoRefreshService, so another AutoRefreshService implementation
     * throws ClassCastException at the first load, refresh or destroy.
     */
    internal var autoRefreshService: AutoRefreshService = TimerAutoRefreshService()
    /**
     * Configures only while loadStatus is None and the name is non-null. A failed validation sets
     * Failed; success sets Prepared. Either way later assignments are ignored. If the lookup finds
     * no unit and validation still passes, the status stays None and a later name is processed
     * again.
     */
    var adUnitName: String? = null
        set(value) {
            if (loadStatus == LoadStatus.None && value != null) {
                field = value
                val unit = (configProvider as DefaultConfigProvider).findAdUnit(value)
                adUnit = unit
                // Validation sees the current status (None here), the new name, the looked-up unit
                // and the subclass's ad type.
                val validator = configurePreconditionValidator
                if (!(validator as AdSlotHandler).validate(
                        PreconditionContext(loadStatus, field, unit, getAdType()),
                        analyticsParams
                    )
                ) {
                    loadStatus = LoadStatus.Failed
                    return
                }
                val name = field
                if (name != null) {
                    val adUnit = adUnit
                    if (adUnit != null) {
                        // The loader's callbacks route a delivered view to addInnerAdView and an
                        // impression to reportImpression, which in turn arms the refresh timer.
                        val loader = ViewAdLoader(adUnit, adNetworkProvider).apply {
                            onAdView = { innerLayout -> addInnerAdView(innerLayout) }
                            onImpression = { reportImpression() }
                        }
                        viewAdLoader = loader
                        // Falls back to PWAdSize(0, 0) when the unit lists no sizes or the picked
                        // entry is null.
                        val adSize: PWAdSize = adUnit.sizes?.let {
                            n_2.d0(it) as PWAdSize?
                        } ?: PWAdSize(0, 0)
                        val networks = loader.networks
                        val adNetwork = p_2.N0(networks) as PWAdNetwork?
                        val refreshInterval: Int? =
                            adUnit.refreshConfig?.interval ?: adUnit.refreshInterval?.toInt()
                        adSlot = AdSlotHandler(
                            AdSlotState(
                                name, adSize, adUnit.adType,
                                adNetwork,
                                0, refreshInterval ?: 0
                            )
                        )
                        // With no network picked, analytics record "bidding" as the network; a
                        // null AppLovin id becomes an empty string and null targeting an empty
                        // map.
                        val firstNetwork = p_2.N0(networks) as PWAdNetwork?
                        analyticsParams = hashMapOf(
                            "adMode" to adUnit.adType.name,
                            "adName" to adUnit.name,
                            "adNetwork" to (if (firstNetwork != null) firstNetwork.networkName else "bidding"),
                            "gadUnitId" to adUnit.gadUnitId,
                            "appLovinUnitId" to (adUnit.appLovinUnitId ?: ""),
                            "config targeting" to (adUnit.targeting ?: emptyMap<String, String>())
                        )
                        loadStatus = LoadStatus.Prepared
                    }
                }
            }
        }
    internal var autoload = false
    var adUnit: PWAdUnit? = null
        private set
    internal var viewAdLoader: ViewAdLoader? = null
        private set
    internal var innerAdView: ViewGroup? = null
    private var adSlot: AdSlotHandler? = null
    /**
     * Set when a refresh timer fires while the view is paused; onResume clears it and loads once.
     */
    private var pendingLoad = false
    /**
     * Wall-clock time of the latest loadAd2 request, the base for the success and failure
     * durations.
     */
    var requestTimestamp: Long = 0
    private var analyticsParams: HashMap<String, Any?>? = null
    internal var configurePreconditionValidator: PreconditionValidator =
        AdSlotHandler(PreconditionSet.AD_VIEW_CONFIGURE.conditions(), PreconditionSet.AD_VIEW_CONFIGURE.errorName())
    internal var loadPreconditionValidator: PreconditionValidator =
        AdSlotHandler(PreconditionSet.AD_VIEW_LOAD.conditions(), PreconditionSet.AD_VIEW_LOAD.errorName())
    /**
     * Checked when a refresh timer fires. A false result drops that refresh, and nothing in the
     * callback re-arms the timer.
     */
    internal var refreshPreconditionValidator: PreconditionValidator = AdSlotHandler(
        listOf(LoadStatusPrecondition(), AdUnitPrecondition(), AdModePrecondition()),
        "adRefreshError"
    )
    val targeting = PWTargeting()
    /**
     * Goes from None to Prepared or Failed in the adUnitName setter, from Loading to Failed on
     * request failure, and to Destroyed in onDestroy; Destroyed blocks loadAd2 and
     * scheduleAutoRefresh.
     */
    internal var loadStatus: LoadStatus = LoadStatus.None
    /**
     * Starts true, so a refresh that fires before any pause loads immediately; onPause clears it
     * and onResume sets it.
     */
    private var resumed = true
    var listener: PWViewAdListener? = null
    var revenueListener: PWRevenueListener?
        get() = null
        set(value) {}

    /**
     * Runs after every property initializer above, so providers and validators exist when the
     * adUnitName setter runs; the listener is assigned only after configuration.
     */
    init {
        activity.lifecycle.a(this)
        this.adUnitName = "banner-320x50"
        this.listener = listener
    }

    /**
     * Hands bidding the current GAM view, if any, as an already loaded ad; an empty list means no
     * ad view is held yet.
     */
    open fun getAdContents(): List<LoadedAd> {
        val view = innerAdView
        if (view != null) {
            return listOf(LoadedAd(PWAdNetwork.GAM, view, null))
        }
        return emptyList()
    }

    /**
     * Detaches the view from any previous parent first, since addView throws IllegalStateException
     * for a view that already has one.
     */
    fun addInnerAdView(view: ViewGroup) {
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view);
        // -2 is WRAP_CONTENT for both sides; gravity 1 is CENTER_HORIZONTAL, and weight 1 lets the
        // ad take this LinearLayout's spare space.
        val params: ViewGroup.LayoutParams = LayoutParams(-2, -2);
        (params as LayoutParams).gravity = 1;
        params.weight = 1.0f;
        view.layoutParams = params
    }

    abstract fun getAdType(): PWAdType

    /**
     * Reuses the caller's builder when options are given, keeping what is already set on it, then
     * adds consent, mediator and targeting data.
     */
    fun buildAdRequest(options: AdRequestOptions?): AdManagerAdRequest.Builder {
        val builder = if (options != null) options.builder else AdManagerAdRequest.Builder();
        // With no consent status, the AdMob adapter gets npa=1, which requests non-personalised
        // ads.
        if (PWState.consentStatus == PWConsentStatus.None) {
            builder.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                Bundle().apply { putString("npa", "1") }
            );
        }
        // Each mediator may add its own extras to the same builder, in PWState.mediators order.
        for (mediator in PWState.mediators) {
            mediator.configureRequestBuilder(builder);
        }
        // ad unit targeting first, then global targeting, then this view's targeting
        val configTargeting = adUnit?.targeting
        val unitTargeting = targeting
        val globalTargeting = PWState.targeting
        // Later putAll calls overwrite earlier keys, so this view's targeting beats global
        // targeting, which beats the ad unit's; pos=top in config and pos=bottom on this view send
        // pos=bottom.
        val merged = HashMap<String, String>()
        if (configTargeting != null) {
            merged.putAll(configTargeting)
        }
        val globalValues = globalTargeting.values
        if (globalValues != null) {
            merged.putAll(globalValues)
        }
        val unitValues = unitTargeting.values
        if (unitValues != null) {
            merged.putAll(unitValues)
        }
        merged.forEach {
            builder.addCustomTargeting(
                it.key,
                it.value
            )
        };
        // Site categories go out as one comma-joined value, so [sports, news] becomes sports,news;
        // without a loaded config the key is omitted.
        val config = PWState.config
        if (config != null) {
            val categories = config.site.categories
            if (categories != null) {
                builder.addCustomTargeting(
                    "sitecont_cat",
                    categories.joinToString(",")
                );
            }
        }
        return builder;
    }

    abstract fun loadAd(adUnit: PWAdUnit, options: AdRequestOptions?)

    /**
     * Logs the impression and re-arms the refresh timer, so the refresh interval counts from the
     * impression.
     */
    fun reportImpression() {
        (analyticsParams ?: emptyMap()).toMutableMap()["requestTimestamp"] = 0L
        hashMapOf(
            "timestamp" to System.currentTimeMillis()
        )
        PWEventLogger.log("adImpression")
        scheduleAutoRefresh();
    }

    /**
     * Acts only while the slot holds an impression tracker from loadAd2. It clears the tracker at
     * the end, so a second revenue report for the same request does nothing.
     */
    fun reportRevenue(revenue: AdRevenue) {
        val slot = adSlot
        if (slot != null) {
            val tracker = slot.impressionTracker as ImpressionTracker?
            if (tracker != null) {
                val requestTime = tracker.requestTime
                if (requestTime != null) {
                    // Load-to-impression time in ms: requested at 1_000 and reported at 3_500
                    // gives 2_500.
                    tracker.loadToImpressionTime = System.currentTimeMillis() - requestTime
                }
                val analyticsLog = AnalyticsEvents.shared
                val slotState = slot.slotState as AdSlotState
                val session = tracker.session
                val impression = analyticsLog.createEvent("ad_impressions")
                impression["id"] = EventIds.generate("app_impression")
                analyticsLog.addCommonFields(impression)
                AnalyticsEvents.addSessionFields(impression, session)
                AnalyticsEvents.addSlotFields(impression, slotState)
                impression["cpm"] = revenue.cpm
                val uploader = AnalyticsUploader.shared
                // The impression record passes a null sample rate, while the benchmark below
                // passes the session's sample rate.
                uploader.enqueue(listOf(AnalyticsRecord(impression, null)))
                val benchmarkDuration = tracker.loadToImpressionTime
                // Sent only when a load-to-impression time exists, which needs the tracker's
                // requestTime.
                if (benchmarkDuration != null) {
                    val benchmark = analyticsLog.createEvent("benchmarks")
                    benchmark["id"] = EventIds.generate("app_benchmark")
                    benchmark["event_name"] = "benchmark_fullAdLoadToImpressionTime"
                    benchmark["duration"] = benchmarkDuration
                    benchmark["ad_unit_alias"] = tracker.adUnitAlias
                    AnalyticsEvents.addSessionFields(benchmark, session)
                    uploader.enqueue(listOf(AnalyticsRecord(benchmark, session.sampleRate)))
                }
                slot.impressionTracker = null
            }
        }
    }

    /**
     * Starts one ad request. It tags analytics with the screen orientation, cancels any pending
     * refresh, opens a session and tracker for the slot, stamps requestTimestamp and starts
     * bidding. It does nothing once destroyed or without an ad unit.
     */
    fun loadAd2() {
        if (loadStatus == LoadStatus.Destroyed) return
        val adUnit = adUnit ?: return
        val it = context.resources.configuration.orientation
        val analyticsLog = AnalyticsEvents.shared
        // Orientation values outside the listed ones report unknown, such as ORIENTATION_UNDEFINED
        // (0).
        val screenOrientation = when (it) {
            Configuration.ORIENTATION_PORTRAIT, 7 -> "portrait"
            Configuration.ORIENTATION_LANDSCAPE, 6 -> "landscape"
            else -> "unknown"
        }
        // Adding the map replaces any earlier screen_orientation, so global params carry the value
        // from the latest load.
        analyticsLog.globalParams = analyticsLog.globalParams + mapOf("screen_orientation" to screenOrientation)
        val refreshService = autoRefreshService as TimerAutoRefreshService
        // Cancelling here keeps a manual load and a pending refresh from both firing; the next
        // timer is armed on impression or failure.
        refreshService.timer?.cancel()
        refreshService.timer = null
        val slot = adSlot
        if (slot != null) {
            // Without a session factory no tracker is created, so reportRevenue sends nothing for
            // this request.
            val sessionFactory = slot.sessionFactory as SessionFactory?
            if (sessionFactory != null) {
                val content = slot.slotState as AdSlotState
                val alias = content.adUnitAlias
                val adNetwork = content.adNetwork
                val session = sessionFactory.newSession()
                val tracker = ImpressionTracker()
                tracker.adUnitAlias = alias
                tracker.adNetwork = adNetwork
                tracker.session = session
                tracker.timestamps = ConcurrentHashMap()
                tracker.attributes = ConcurrentHashMap()
                // reportRevenue subtracts this from the impression time.
                tracker.requestTime = System.currentTimeMillis()
                slot.impressionTracker = tracker
                val slotState = slot.slotState as AdSlotState
                val request = analyticsLog.createEvent("ad_request")
                request["id"] = session.id
                request["ramp_session_id"] = session.rampSessionId
                analyticsLog.addCommonFields(request)
                AnalyticsEvents.addSlotFields(request, slotState)
                AnalyticsUploader.shared.enqueue(listOf(AnalyticsRecord(request, null)))
            }
        }
        requestTimestamp = System.currentTimeMillis()
        // A copy, so adding requestTimestamp leaves analyticsParams unchanged; each bidder then
        // gets its own copy with bidderIndex 0, 1, … in bidder order.
        val logContext = LinkedHashMap(analyticsParams ?: emptyMap<String, Any?>())
        logContext["requestTimestamp"] = requestTimestamp
        val manager = BiddingManager(adUnit.name, configProvider, adSlot)
        manager.logContext = logContext
        manager.bidders.forEachIndexed { i, bidder ->
            bidder.setLogContext(
                HashMap<String, Any?>(
                    manager.logContext
                ).apply { put("bidderIndex", i) })
        }
        val context: Context = context
        val adContents: List<LoadedAd> = getAdContents()
        val callback = com.moloco.sdk.internal.ilrd.h(this, adUnit, manager, 1)
        // The started flag keeps the same manager from starting bidding twice.
        if (!manager.started) {
            manager.started = true
            val time = System.currentTimeMillis()
            hashMapOf(
                "timestamp" to time
            )
            PWEventLogger.log("biddingStart")
            N2.b_2.w(
                I6.d_2.d, BiddingTask(
                    manager,
                    time,
                    adContents,
                    context,
                    callback,
                    null
                ), 2
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * A refresh deferred while paused runs here, once.
     */
    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        if (pendingLoad) {
            pendingLoad = false
            loadAd2()
        }
    }

    /**
     * Timer firings after this set pendingLoad instead of loading.
     */
    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A destroyed view never loads again, and its pending refresh timer is cancelled.
        loadStatus = LoadStatus.Destroyed
        val refreshService = autoRefreshService as TimerAutoRefreshService
        refreshService.timer?.cancel()
        refreshService.timer = null
    }

    fun reportRequestSuccess() {
        (analyticsParams ?: emptyMap()).toMutableMap()["requestTimestamp"] = requestTimestamp
        val currentTimeMillis = System.currentTimeMillis()
        val duration = currentTimeMillis - requestTimestamp
        hashMapOf(
            "timestamp" to currentTimeMillis,
            "duration" to duration
        )
        PWEventLogger.log("adNetworkRequestSuccess")
    }

    /**
     * Arms a one-shot refresh after the unit's interval in seconds and replaces any earlier timer,
     * so one refresh per view is pending. A null, zero or negative interval, a missing unit or a
     * destroyed view arms nothing.
     */
    fun scheduleAutoRefresh() {
        val adUnit = adUnit
        if (adUnit != null && loadStatus != LoadStatus.Destroyed) {
            val refreshInterval: Int? = if (adUnit.refreshConfig != null && adUnit.refreshConfig?.interval != null) {
                (adUnit.refreshConfig)?.interval
            } else {
                adUnit.refreshInterval?.toInt()
            }
            refreshInterval?.let {
                if (it > 0) {
                    val reference = WeakReference(this)
                    // Seconds to milliseconds: an interval of 30 gives a 30_000 ms delay.
                    val delay = (it * 1000).toLong()
                    // reloads when the view is resumed, otherwise waits for onResume
                    val refresh: () -> Unit = {
                        val ad = reference.get()
                        if (ad != null && (refreshPreconditionValidator as AdSlotHandler).validate(
                                PreconditionContext(loadStatus, adUnitName, this.adUnit, getAdType()),
                                analyticsParams
                            )
                        ) {
                            // The timer fires on its background thread; the flags are read and set
                            // on the main thread, as onResume does, and a paused view defers the
                            // reload to onResume.
                            ad.post {
                                if (ad.resumed) {
                                    ad.loadAd2()
                                } else {
                                    ad.pendingLoad = true
                                }
                            }
                        }
                    }
                    val refreshService = autoRefreshService as TimerAutoRefreshService
                    refreshService.timer?.cancel()
                    refreshService.timer = null
                    // A new Timer for each schedule; cancelling the previous one just above ends
                    // its thread after any running task.
                    val timer = Timer()
                    refreshService.timer = timer
                    timer.schedule(CallbackTimerTask(refresh), delay)
                }
            }
        }
    }
}
