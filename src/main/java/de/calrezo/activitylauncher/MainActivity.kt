package de.calrezo.activitylauncher

import A4.l_2

import B1.f_2

import Z1.c_2
import Z1.s_2
import Z1.w_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.b0_2
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.F6
import com.google.android.gms.internal.ads.Mo
import com.google.android.gms.internal.ads.T9
import com.google.android.gms.internal.ads.WB
import com.google.android.gms.internal.ads.gn
import com.google.android.gms.internal.ads.j9
import com.google.android.gms.internal.ads.l6
import com.google.android.gms.internal.ads.lk
import com.google.android.gms.internal.ads.rc
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import databinding.MainViewBinding

import f.M_2
import f.i_2

import g4.e_2

import i4.b_2

import java.lang.ref.WeakReference
import java.util.Locale

import javax.inject.Inject

import navigation.AppBarDestinationChangedListener
import navigation.DestinationChangedListener
import navigation.FallbackNavigateUpListener

import services.AdInitializationListener
import services.AdmobService
import services.AnalyticsService
import services.FavoritesService
import services.PackageListService
import services.PaidReminderService
import services.RecentActivitiesService
import services.SettingsService
import services.ViewIntentParserService

import ui.DialogHost
import ui.DisclaimerDialogFragment
import ui.PaidDialogFragment

import u1.B0_2
import u1.r_2

@AndroidEntryPoint
class MainActivity : i_2(), DialogHost, b_2 {
    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var settingsService: SettingsService

    @Inject
    lateinit var favoritesService: FavoritesService

    @Inject
    lateinit var recentActivitiesService: RecentActivitiesService

    @Inject
    lateinit var viewIntentParserService: ViewIntentParserService

    @Inject
    lateinit var packageListService: PackageListService

    @Inject
    lateinit var admobService: AdmobService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var paidReminderService: PaidReminderService

    @Inject
    lateinit var adConsentService: l_2

    private var injectedFlag = false

    private var delegateComponent: f_2? = null
    @Volatile private var componentManager: dagger.hilt.android.internal.managers.b_2? = null
    private val componentLock = Any()

    private lateinit var appBarConfiguration: M_2
    private var binding: MainViewBinding? = null

    private var searchInput: com.google.android.material.textfield.TextInputEditText? = null
    private var progressIndicator: CircularProgressIndicator? = null

    init {
        j(f.h_2(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Everything below reads the injected services, so this call must stay first in onCreate.
        injectDependencies(savedInstanceState)

        // Inflate the layout and make sure every required view is present
        val rootView = layoutInflater.inflate(2131492892, null, false)
        // The layout is inflated with no parent. Each required id is looked up, and a missing one
        // throws with its resource name instead of failing later.
        val adViewContainer = U1.h_2.l<FrameLayout>(rootView, 2131296338)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131296338))
        U1.h_2.l<AdView>(rootView, 2131296339)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131296339))
        val bottomNavigation = U1.h_2.l<BottomNavigationView>(rootView, 2131296368)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131296368))
        val mainView = U1.h_2.l<View>(rootView, 2131296415)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131296415))
        U1.h_2.l<AppBarLayout>(mainView, 2131296353)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(2131296353))
        U1.h_2.l<FragmentContainerView>(mainView, R.id.nav_host_fragment_content_main)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.nav_host_fragment_content_main))
        U1.h_2.l<CircularProgressIndicator>(mainView, 2131296651)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(2131296651))
        U1.h_2.l<FrameLayout>(mainView, 2131296696)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(2131296696))
        U1.h_2.l<TextInputEditText>(mainView, 2131296791)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(2131296791))
        U1.h_2.l<TextInputLayout>(mainView, 2131296796)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(2131296796))
        U1.h_2.l<MaterialToolbar>(mainView, 2131296803)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(2131296803))
        // Throws ClassCastException if the view under this id is not a CoordinatorLayout.
        mainView as CoordinatorLayout
        val root = rootView as ConstraintLayout

        binding = MainViewBinding(root, adViewContainer, bottomNavigation)
        setContentView(root)

        // findViewById only finds the toolbar once setContentView has run.
        val toolbar = findViewById<MaterialToolbar>(2131296803)
        w(toolbar)

        // Mobile Ads initialization
        val adsContext = admobService.context
        val initializationListener = AdInitializationListener(this)
        val settingManager = B0_2.f()
        // Three cases under the lock on a. If b is already set, the listener is only queued in e
        // and this call returns. If c is set, the listener is called at once with d(). Otherwise b
        // is set here and this call does the initialization below.
        run initialize@{
            synchronized(settingManager.a) {
                if (settingManager.b) {
                    (settingManager.e as ArrayList<Any>).add(initializationListener)
                    return@initialize
                }
                if (settingManager.c) {
                    initializationListener.a(settingManager.d())
                    return@initialize
                }
                settingManager.b = true
                (settingManager.e as ArrayList<Any>).add(initializationListener)
            }
            synchronized(settingManager.d) {
                try {
                    settingManager.a(adsContext)
                    (settingManager.f as u1.b0_2).q2(lk(settingManager, 1))
                    (settingManager.f as u1.b0_2).p0(j9())
                } catch (e: RemoteException) {
                    // A RemoteException is only logged. Initialization continues with the steps
                    // below.
                    T9.t("MobileAdsSettingManager initialization failed", e)
                }
                l6.a(adsContext)
                // Both checks must be true to leave the calling thread. Otherwise p() runs on the
                // thread that called onCreate.
                if ((F6.a.r() as Boolean) && (r_2.d.c.a(l6.w9) as Boolean)) {
                    T9.m("Initializing on bg thread")
                    rc.a.execute(gn(settingManager, 24, adsContext))
                } else if ((F6.b.r() as Boolean) && (r_2.d.c.a(l6.w9) as Boolean)) {
                    rc.b.execute(Mo(settingManager, 23, adsContext))
                } else {
                    T9.m("Initializing on calling thread")
                    settingManager.p(adsContext)
                }
            }
        }

        // Consent form check; any failure is ignored
        try {
            // Any exception from the consent check is swallowed, so onCreate always goes on to the
            // locale and navigation setup.
            if (((c_2.x(admobService.context).o as s_2).a_6() as Z1.x_2).a.a.get() != null) {
                val consentForm = (c_2.x(admobService.context).n as s_2).a_6() as Z1.e_2
                Z1.h_2.a()
                r0.a_2.p(consentForm.a.get())
                w_2("No available form can be built.").a()
            }
        } catch (e: Exception) {
        }

        val context: Context = baseContext

        val configuration = settingsService.getLocaleConfiguration()
        // Sets the default locale and updates the base context resources before any dialog or
        // fragment below is created.
        Locale.setDefault(configuration.locale)
        context.resources.updateConfiguration(
            configuration,
            context.resources.displayMetrics
        )

        // The paid reminder is only considered once the disclaimer has been accepted, so both
        // dialogs never open in the same launch.
        if (!settingsService.preferences.getBoolean("disclaimer_accepted", false)) {
            DisclaimerDialogFragment().a0(n(), "DisclaimerDialogFragment")
        }
        else {
            // The reminder delay doubles after each display, from 30 up to 365
            val currentTimeMillis = System.currentTimeMillis()
            val preferences = paidReminderService.preferences
            val lastDisplayTimestamp = preferences.getLong("last_display_timestamp", 0L)
            val lastDisplayDelayDays = preferences.getLong("last_display_delay_days", 0L)
            // Both stored values default to 0, so on the first run after the disclaimer the
            // threshold equals the stored timestamp and force is true.
            val force = currentTimeMillis > 24 * lastDisplayDelayDays * 30 * 60L * 60L * 1000 + lastDisplayTimestamp
            if (force) {
                // Worked sequence of stored delays: 0 → 30, 30 → 60, 60 → 120, 120 → 240, 240 →
                // 365 (480 capped), and 365 stays 365.
                val delayDays = Math.min(Math.max(lastDisplayDelayDays * 2, 30L), 365L)
                val editor = preferences.edit()
                editor.putLong("last_display_timestamp", currentTimeMillis)
                editor.putLong("last_display_delay_days", delayDays)
                // commit() writes synchronously, so the new timestamp is stored before the dialog
                // is shown.
                editor.commit()
            }
            if (force) PaidDialogFragment().a0(n(), "PaidDialogFragment")
        }

        val navController = (n().A(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        analyticsService.logDestination(navController.g())

        navController.b(DestinationChangedListener(this))

        searchInput = findViewById(2131296791)
        searchInput?.addTextChangedListener(I2.B_2(this, 1))
        findViewById<TextInputLayout>(2131296796).setEndIconOnClickListener(I2.a_2(this, 4))
        progressIndicator = findViewById(2131296651)

        // Throws if the layout has no bottom navigation view.
        val bottomNavigationView = findViewById<BottomNavigationView>(2131296368)!!
        bottomNavigationView.setOnItemSelectedListener(I2.l_2(navController, 18))
        val weakReference: WeakReference<BottomNavigationView> = WeakReference(bottomNavigationView)
        // The listener holds the navigation view only weakly, so it does not keep that view alive.
        navController.b(o0.b_2(weakReference, navController))

        // Replaces the item selection listener set above
        bottomNavigationView.setOnItemSelectedListener(S3.d(this, 11, navController))

        val topLevelDestinations =
            setOf(R.id.nav_fragment_activity_list, R.id.nav_fragment_launcher_list, R.id.nav_fragment_favorite_list, R.id.nav_fragment_recent_activities)
        // Copies the ids into a mutable HashSet before passing them on.
        val topLevelDestinationIds = HashSet<Int>()
        topLevelDestinationIds.addAll(topLevelDestinations)
        appBarConfiguration = M_2(topLevelDestinationIds, 11, FallbackNavigateUpListener())
        navController.b(o0.a_2(this, appBarConfiguration))

        val contentContainer = findViewById<View>(2131296696)
        val appBarLayout = findViewById<AppBarLayout>(2131296353)
        navController.b(AppBarDestinationChangedListener(this, toolbar, appBarLayout, contentContainer))

        // Deciding from which Fragment we should begin in the beginning
        if (savedInstanceState == null) {
            val intent = intent
            if (intent != null && viewIntentParserService.parseComponentName(intent)?.packageName != null) {
                if (packageListService.preferActivityList) navController.l(R.id.nav_fragment_activity_list, null, null)
                else navController.l(R.id.nav_fragment_launcher_list, null, null)
            } else if (!favoritesService.getFavorites().isEmpty()) {
                navController.l(R.id.nav_fragment_favorite_list, null, null)
            } else if (!recentActivitiesService.getRecentActivities().isEmpty()) {
                navController.l(R.id.nav_fragment_recent_activities, null, null)
            } else {
                if (packageListService.preferActivityList) navController.l(R.id.nav_fragment_activity_list, null, null)
                else navController.l(R.id.nav_fragment_launcher_list, null, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)

        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                true
            } else -> {
                // Items other than settings fall through to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Up navigation. Each branch either relaunches the task and returns true, or falls through to
     * super.v() at the end.
     */
    override fun v(): Boolean {
        val view: View = if (Build.VERSION.SDK_INT >= 28) {
            B.b_2.a(this, R.id.nav_host_fragment_content_main) as View
        } else {
            findViewById<View>(R.id.nav_host_fragment_content_main)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }

        // First NavController found on the view or its parents
        val parents = H4.h_2.k0(view, l0.b_2.t)
        val navControllers = H4.h_2.j0(H4.n_2(parents, l0.b_2.u, 1))
        val iterator = H4.c_2(navControllers)
        val navController = (if (!iterator.hasNext()) null else iterator.next()) as l0.B_2?
            ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131296603")

        // Fails if the app bar configuration was never set
        val configuration = appBarConfiguration
        navController.g()

        if (navController.h() == 1) {
            val activity: Activity? = navController.b
            val extras = activity?.intent?.extras
            // This branch runs when the activity was not started with an explicit deep link id
            // array.
            if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                // Relaunch up to the first parent that does not start with the current destination
                val currentDestination = navController.g()!!
                var destinationId = currentDestination.s
                var parent = currentDestination.m
                // Walks up the parents while each parent's w equals the id of the child just left.
                // The first parent that differs becomes the relaunch target. If none is found, the
                // loop ends and super.v() decides.
                while (parent != null) {
                    if (parent.w != destinationId) {
                        val args = Bundle()
                        // The original intent and the arguments it matches are forwarded only when
                        // the launching intent carries data.
                        if (activity != null && activity.intent != null && activity.intent.data != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                            val graph = navController.c!!
                            val activityIntent = activity.intent
                            val match = graph.q(c_2(activityIntent))
                            if (match?.m != null) {
                                args.putAll(match.l.e(match.m))
                            }
                        }
                        val deepLinkBuilder = S0.i_2(navController)
                        val parentId = parent.s
                        val destinations = deepLinkBuilder.p as ArrayList<l0.u_2>
                        // The builder's list is cleared, so the relaunch targets only the chosen
                        // parent.
                        destinations.clear()
                        destinations.add(l0.u_2(parentId, null))
                        if (deepLinkBuilder.o != null) {
                            deepLinkBuilder.s()
                        }
                        (deepLinkBuilder.n as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                        deepLinkBuilder.d().e()
                        if (activity != null) {
                            activity.finish()
                            // Returns true whether or not an activity was there to finish.
                            return true
                        }
                        return true
                    }
                    destinationId = parent.s
                    parent = parent.m
                }
            } else if (navController.f) {
                // Relaunch with the explicit deep link stack minus its last entry
                val launchingActivity = activity!!
                val activityIntent = launchingActivity.intent
                val activityExtras = activityIntent.extras!!
                val deepLinkIds = activityExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                val deepLinkIdList = ArrayList<Int>(deepLinkIds.size)
                for (deepLinkId in deepLinkIds) {
                    deepLinkIdList.add(deepLinkId)
                }
                val deepLinkArgs = activityExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                var leafDestinationId = (r4.m_2.A0(deepLinkIdList) as Number).toInt()
                if (deepLinkArgs != null) {
                    r4.m_2.A0(deepLinkArgs)
                }
                if (!deepLinkIdList.isEmpty()) {
                    val leafDestination = l0.B_2.e(navController.i(), leafDestinationId)
                    if (leafDestination is l0.z_2) {
                        leafDestinationId = S2.b_2.l(leafDestination).s
                    }
                    val currentDestination = navController.g()
                    // The stack is only rebuilt when the resolved leaf is the current destination.
                    // Otherwise execution falls through to super.v().
                    if (currentDestination != null && leafDestinationId == currentDestination.s) {
                        val deepLinkBuilder = S0.i_2(navController)
                        val args = a.a_2.g(q4.e_2("android-support-nav:controller:deepLinkIntent", activityIntent))
                        val deepLinkExtras = activityExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                        if (deepLinkExtras != null) {
                            args.putAll(deepLinkExtras)
                        }
                        (deepLinkBuilder.n as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                        deepLinkIdList.forEachIndexed { index, deepLinkId ->
                            val destinationArgs = deepLinkArgs?.get(index)
                            (deepLinkBuilder.p as ArrayList<l0.u_2>).add(l0.u_2(deepLinkId, destinationArgs))
                            if (deepLinkBuilder.o != null) {
                                deepLinkBuilder.s()
                            }
                        }
                        deepLinkBuilder.d().e()
                        // The current activity is finished after the rebuilt stack is started, so
                        // Back does not return to it.
                        launchingActivity.finish()
                        return true
                    }
                }
            }
        } else if (!navController.g_2.isEmpty()) {
            val currentDestination = navController.g()!!
            // Both calls must return true. If either fails, super.v() handles up navigation.
            if (navController.o(currentDestination.s, true, false) && navController.c()) {
                return true
            }
        }

        return super.v()
    }

    override fun g(): b0_2 {
        val delegateFactory = super.g()
        // Wraps the factory from super.g() with the values from a_2.
        val factoryFactory = S1.a_2.m(this, g4.a_2::class.java).a()
        return e_2(factoryFactory.l as j4.b_2, delegateFactory, factoryFactory.m as WB)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears what injectDependencies stored in the holder
        delegateComponent?.m = null
    }

    fun getComponentManager(): dagger.hilt.android.internal.managers.b_2 {
        // Double-checked locking. The field is @Volatile so a second thread sees the fully built
        // manager, and the lock keeps it from being built twice.
        if (componentManager == null) {
            synchronized(componentLock) { if (componentManager == null) componentManager = dagger.hilt.android.internal.managers.b_2(this) }
        }
        return componentManager!!
    }

    override fun c(): Any {
        return getComponentManager().c()
    }

    // Calls super.onCreate and fills the component holder if it has nothing yet
    private fun injectDependencies(bundle: Bundle?) {
        super.onCreate(bundle)

        // Injection into the holder only happens when the application implements b_2. Otherwise
        // delegateComponent stays null and onDestroy does nothing.
        if (application is b_2) {
            delegateComponent = getComponentManager().d()
            // a() is only assigned when the holder has nothing yet, so a recreated activity reuses
            // the existing value until onDestroy clears it.
            if (delegateComponent!!.m == null) delegateComponent!!.m = a()
        }
    }
}
