/*
 * The main screen of the app. Creation runs in a fixed order: dependency injection (which also
 * runs the platform's `super.onCreate`), then layout checks, ads and consent, locale setup, and
 * the disclaimer or paid-reminder dialog. After that come the navigation wiring and, on a fresh
 * start, the choice of the first list. Text typed in the toolbar search field is forwarded to
 * whichever list fragment is on screen and implements `ActionBarSearch`, and that fragment's
 * `isSearching` flag drives the progress indicator. The injected services are lateinit, so nothing
 * may touch them before `injectDependencies` has run.
 */
package de.calrezo.activitylauncher

import activitylauncher.AdBinder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import com.google.android.ump.UserMessagingPlatform

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

import de.calrezo.activitylauncher.databinding.ActivityMainBinding

import java.util.Locale

import javax.inject.Inject

import de.calrezo.activitylauncher.navigation.AppBarDestinationChangedListener
import de.calrezo.activitylauncher.navigation.DestinationChangedListener
import de.calrezo.activitylauncher.navigation.FallbackNavigateUpListener

import de.calrezo.activitylauncher.services.AdService
import de.calrezo.activitylauncher.services.AnalyticsService
import de.calrezo.activitylauncher.services.FavoritesService
import de.calrezo.activitylauncher.services.PackageListService
import de.calrezo.activitylauncher.services.PaidReminderService
import de.calrezo.activitylauncher.services.RecentActivitiesService
import de.calrezo.activitylauncher.services.SettingsService
import de.calrezo.activitylauncher.services.ViewIntentParserService

import de.calrezo.activitylauncher.ui.ActionBarSearch
import de.calrezo.activitylauncher.ui.DisclaimerDialogFragment
import de.calrezo.activitylauncher.ui.PaidDialogFragment

/**
 * Gets its services from Hilt and also builds its own activity component on demand, through
 * `getComponentManager`, for both injection and `generatedComponent`.
 */
@AndroidEntryPoint
class MainActivity : androidx.appcompat.app.AppCompatActivity(), GeneratedComponentManager<Any> {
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
    lateinit var adService: AdService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var paidReminderService: PaidReminderService

    /**
     * Makes injection happen once per instance, even if the context-available callback fires
     * again.
     */
    private var injectedFlag = false

    /**
     * Stays null unless the application implements `GeneratedComponentManager`; `onDestroy` clears
     * it only when it was set.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Volatile so the double-checked creation in `getComponentManager` never hands out a
     * half-built manager to another thread.
     */
    @Volatile private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()

    /**
     * Set in `onCreate` and read in `onSupportNavigateUp`; reading it before `onCreate` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var binding: ActivityMainBinding? = null

    /**
     * Both views are null until `onCreate` looks them up, which is why every use goes through a
     * safe call.
     */
    private var searchInput: TextInputEditText? = null
    private var progressIndicator: CircularProgressIndicator? = null

    /**
     * Registered at construction so that injection runs as soon as a context exists, during the
     * `super.onCreate` call made from `injectDependencies`.
     */
    init {
        addOnContextAvailableListener {
            if (!injectedFlag) {
                injectedFlag = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: it calls `super.onCreate` and fills the lateinit services that the rest
        // of this method reads.
        injectDependencies(savedInstanceState)

        // Inflate the layout and make sure every required view is present
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each lookup fails fast with the resource name of the missing view. The first three are
        // searched under the root, and the rest are searched inside `content_main`.
        ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.ad_container)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ad_container))
        ViewBindings.findChildViewById<AdView>(rootView, R.id.adView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.adView))
        ViewBindings.findChildViewById<BottomNavigationView>(rootView, R.id.bottom_navigation)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bottom_navigation))
        val mainView = ViewBindings.findChildViewById<View>(rootView, R.id.content_main)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.content_main))
        ViewBindings.findChildViewById<AppBarLayout>(mainView, R.id.appBar)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.appBar))
        ViewBindings.findChildViewById<FragmentContainerView>(mainView, R.id.nav_host_fragment_content_main)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.nav_host_fragment_content_main))
        ViewBindings.findChildViewById<CircularProgressIndicator>(mainView, R.id.pbSearch)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.pbSearch))
        ViewBindings.findChildViewById<FrameLayout>(mainView, R.id.searchContainer)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.searchContainer))
        ViewBindings.findChildViewById<TextInputEditText>(mainView, R.id.tiSearch)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.tiSearch))
        ViewBindings.findChildViewById<TextInputLayout>(mainView, R.id.tilSearch)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.tilSearch))
        ViewBindings.findChildViewById<MaterialToolbar>(mainView, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + mainView.resources.getResourceName(R.id.toolbar))
        // Throws `ClassCastException` if `content_main` is not a `CoordinatorLayout`, and the next
        // line does the same for a root that is not a `ConstraintLayout`.
        mainView as CoordinatorLayout
        val root = rootView as ConstraintLayout

        binding = ActivityMainBinding.bind(root)
        setContentView(root)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        // The toolbar must be the support action bar before `setupActionBarWithNavController`
        // further down.
        setSupportActionBar(toolbar)

        // Mobile Ads initialization
        MobileAds.initialize(this, AdBinder(this))

        // Consent form check; any failure is ignored
        try {
            // The form is loaded only when one is available. Its dismissal callback and the
            // load-error callback do nothing, and any exception is swallowed, so consent problems
            // never stop startup.
            if (UserMessagingPlatform.getConsentInformation(this).isConsentFormAvailable) {
                UserMessagingPlatform.loadConsentForm(this, { consentForm -> consentForm.show(this) {} }, {})
            }
        } catch (e: Exception) {
        }

        val context: Context = baseContext

        // Applies the settings locale both to the JVM default and to the base context's resources.
        val configuration = settingsService.getLocaleConfiguration()
        Locale.setDefault(configuration.locale)
        context.resources.updateConfiguration(
            configuration,
            context.resources.displayMetrics
        )

        // Until the disclaimer is accepted, only it is shown and the paid reminder is skipped. The
        // tag lookup stops a second copy from appearing when the activity is recreated while the
        // dialog is open.
        if (!settingsService.preferences.getBoolean("disclaimer_accepted", false)) {
            if (supportFragmentManager.findFragmentByTag("DisclaimerDialogFragment") == null) DisclaimerDialogFragment().show(supportFragmentManager, "DisclaimerDialogFragment")
        }
        else {
            // The reminder delay doubles after each display, from 30 up to 365
            val currentTimeMillis = System.currentTimeMillis()
            val preferences = paidReminderService.preferences
            val lastDisplayTimestamp = preferences.getLong("last_display_timestamp", 0L)
            val lastDisplayDelayDays = preferences.getLong("last_display_delay_days", 0L)
            // On a first run both values are 0, so `force` is true and the delay becomes max(0*2,
            // 30) = 30 days, which is 2,592,000,000 ms. Later displays give 60, 120, 240, and then
            // 365, because 480 is capped.
            val force = currentTimeMillis > 24 * lastDisplayDelayDays * 60L * 60L * 1000 + lastDisplayTimestamp
            if (force) {
                val delayDays = Math.min(Math.max(lastDisplayDelayDays * 2, 30L), 365L)
                val editor = preferences.edit()
                editor.putLong("last_display_timestamp", currentTimeMillis)
                editor.putLong("last_display_delay_days", delayDays)
                // `commit` writes synchronously, so the new timestamp is stored before the dialog
                // appears, and a restart within the delay does not show it again.
                editor.commit()
            }
            if (force) PaidDialogFragment().show(supportFragmentManager, "PaidDialogFragment")
        }

        // Throws if the container does not hold a `NavHostFragment`. The destination current at
        // creation is logged once here.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        analyticsService.logScreenView(navController.currentDestination)

        navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        searchInput = findViewById(R.id.tiSearch)
        // A null text is passed on as an empty string, so listeners always receive a `String`.
        searchInput?.doAfterTextChanged { text -> onSearchTextChanged(text?.toString() ?: "") }
        // Clearing the field fires the text watcher above with an empty string, so the current
        // list is filtered again with no query.
        findViewById<TextInputLayout>(R.id.tilSearch).setEndIconOnClickListener { searchInput?.text = null }
        progressIndicator = findViewById(R.id.pbSearch)

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Links item checking to destination changes; the selection listener installed below
        // overrides the one set here.
        NavigationUI.setupWithNavController(bottomNavigationView, navController)

        // Replaces the item selection listener set above
        // NavigationUI would pop to the graph's start, the loading screen, which is gone once the packages are
        // loaded: pop to the graph's root instead, so the lists never pile up (back from any of them leaves).
        bottomNavigationView.setOnItemSelectedListener { item ->
            val options = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true).setPopUpTo(navController.graph.id, false, true).build()
            // Pops to the graph itself without removing it, saving state so that switching back
            // restores each list. If navigation throws, the listener returns false and the item is
            // not selected.
            runCatching { navController.navigate(item.itemId, null, options) }.isSuccess
        }

        // Destinations in this set get no Up arrow in the action bar.
        val topLevelDestinations =
            setOf(R.id.nav_fragment_activity_list, R.id.nav_fragment_launcher_list, R.id.nav_fragment_favorite_list, R.id.nav_fragment_recent_activities)
        val topLevelDestinationIds = HashSet<Int>()
        topLevelDestinationIds.addAll(topLevelDestinations)
        // The package list takes the loading screen's place at the top of the launcher list.
        topLevelDestinationIds.add(R.id.packageListFragment)
        // The fallback listener is called when `navigateUp` cannot move up within the graph.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds).setFallbackOnNavigateUpListener(FallbackNavigateUpListener()).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        val searchContainer = findViewById<View>(R.id.searchContainer)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBar)
        // Registered after `setupActionBarWithNavController`, so it runs after NavigationUI's own
        // destination listener.
        navController.addOnDestinationChangedListener(AppBarDestinationChangedListener(this, appBarLayout, searchContainer))

        // Deciding from which Fragment we should begin in the beginning
        if (savedInstanceState == null) {
            // The chosen list replaces the graph's start (the launcher list), so back from it leaves the app.
            val replaceStart = NavOptions.Builder().setPopUpTo(R.id.nav_fragment_launcher_list, true).build()
            // Priority order: an intent naming a component package goes to the preferred list,
            // then favorites if there are any, then recent activities, and otherwise the preferred
            // list. This runs only on a fresh start, so a recreated activity keeps its restored
            // back stack.
            if (intent != null && viewIntentParserService.parseComponentName(intent)?.packageName != null) {
                if (packageListService.preferActivityList) navController.navigate(R.id.nav_fragment_activity_list, null, replaceStart)
                else navController.navigate(R.id.nav_fragment_launcher_list, null, replaceStart)
            } else if (!favoritesService.getFavorites().isEmpty()) {
                navController.navigate(R.id.nav_fragment_favorite_list, null, replaceStart)
            } else if (!recentActivitiesService.getRecentActivities().isEmpty()) {
                navController.navigate(R.id.nav_fragment_recent_activities, null, replaceStart)
            } else {
                if (packageListService.preferActivityList) navController.navigate(R.id.nav_fragment_activity_list, null, replaceStart)
                else navController.navigate(R.id.nav_fragment_launcher_list, null, replaceStart)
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
                // Settings opens as a separate activity; other items fall through to the default
                // handling.
                startActivity(Intent(this, SettingsActivity::class.java))
                true
            } else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Up navigation through the navigation graph, else the default handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        // NavigationUI is tried first, and the default handling runs only when it returns false.
        return NavigationUI.navigateUp(findNavController(R.id.nav_host_fragment_content_main), appBarConfiguration) || super.onSupportNavigateUp()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        // Wraps the default factory with Hilt's, which builds the @HiltViewModel classes.
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** The list on screen, when it filters by the search field. */
    private fun currentSearch(): ActionBarSearch? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment as? ActionBarSearch

    /**
     * The text is stored on the fragment before its listener is called, so the fragment can read
     * it back during filtering.
     */
    private fun onSearchTextChanged(text: String) {
        currentSearch()?.let { search ->
            search.actionBarSearchText = text
            search.onActionBarSearchListener(text)
        }
        // Runs even when no list supports search, which then hides the indicator.
        updateSearchProgress()
    }

    /** Shows the progress indicator while the current list is filtering. */
    fun updateSearchProgress() {
        // With no searchable list on screen, or `isSearching` not true, the indicator is `GONE`.
        progressIndicator?.visibility = if (currentSearch()?.isSearching == true) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // `super.onDestroy` runs first, and the holder is cleared afterwards.
        super.onDestroy()
        // Clears what injectDependencies stored in the holder
        savedStateHandleHolder?.clear()
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, and the
     * second check inside stops a duplicate from being created.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) { if (componentManager == null) componentManager = ActivityComponentManager(this) }
        }
        return componentManager!!
    }

    /**
     * Every call returns the component of the single manager created above.
     */
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    // Calls super.onCreate and fills the component holder if it has nothing yet
    private fun injectDependencies(bundle: Bundle?) {
        // This is the only `super.onCreate` call for the activity, and it is where the injection
        // listener from `init` fires.
        super.onCreate(bundle)

        // Injection into the holder only happens when the application implements
        // GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null and onDestroy does nothing.
        if (application is GeneratedComponentManager<*>) {
            // Both `getComponentManager` and `generatedComponent` are usable here because the
            // manager is built on demand.
            savedStateHandleHolder = getComponentManager().savedStateHandleHolder
            // The extras are only set when the holder has nothing yet, so a recreated activity reuses
            // the existing value until onDestroy clears it.
            if (savedStateHandleHolder!!.isInvalid) savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
        }
    }
}
