/*
 * Wires the app's object graph with Dagger and Hilt. A Builder turns an ApplicationContextModule
 * into SingletonCImpl, which holds the app-wide service providers. Each nested builder creates a
 * child scope that keeps references to every ancestor it was built from: SingletonCImpl to
 * ActivityRetainedCImpl to ActivityCImpl to FragmentCImpl to ViewWithFragmentCImpl, with ViewCImpl
 * under an activity, ViewModelCImpl under a retained scope and ServiceCImpl under the singleton.
 * Child scopes read the singleton's provider fields, so activities, fragments and view models
 * share the same service instances. Objects are created lazily by SwitchingProvider classes that
 * switch on an integer id when get() is called.
 */
package de.calrezo.activitylauncher;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.calrezo.activitylauncher.services.ActivityLauncherService;
import de.calrezo.activitylauncher.services.ActivityLauncherServiceImpl;
import de.calrezo.activitylauncher.services.ActivityListService;
import de.calrezo.activitylauncher.services.ActivityListServiceImpl;
import de.calrezo.activitylauncher.services.AdService;
import de.calrezo.activitylauncher.services.AdServiceImpl;
import de.calrezo.activitylauncher.services.AnalyticsService;
import de.calrezo.activitylauncher.services.AnalyticsServiceImpl;
import de.calrezo.activitylauncher.services.FavoritesService;
import de.calrezo.activitylauncher.services.FavoritesServiceImpl;
import de.calrezo.activitylauncher.services.IconCreatorService;
import de.calrezo.activitylauncher.services.IconCreatorServiceImpl;
import de.calrezo.activitylauncher.services.IconLoaderService;
import de.calrezo.activitylauncher.services.IconLoaderServiceImpl;
import de.calrezo.activitylauncher.services.InAppReviewService;
import de.calrezo.activitylauncher.services.InAppReviewServiceImplStub;
import de.calrezo.activitylauncher.services.IntentSigningService;
import de.calrezo.activitylauncher.services.IntentSigningServiceImpl;
import de.calrezo.activitylauncher.services.PackageListService;
import de.calrezo.activitylauncher.services.PackageListServiceImpl;
import de.calrezo.activitylauncher.services.PaidReminderService;
import de.calrezo.activitylauncher.services.PaidReminderServiceImpl;
import de.calrezo.activitylauncher.services.RecentActivitiesService;
import de.calrezo.activitylauncher.services.RecentActivitiesServiceImpl;
import de.calrezo.activitylauncher.services.RootDetectionService;
import de.calrezo.activitylauncher.services.RootDetectionServiceImpl;
import de.calrezo.activitylauncher.services.SettingsService;
import de.calrezo.activitylauncher.services.SettingsServiceImpl;
import de.calrezo.activitylauncher.services.SettingsServiceImpl_Factory;
import de.calrezo.activitylauncher.services.SettingsServiceImpl_MembersInjector;
import de.calrezo.activitylauncher.services.ShareActivityService;
import de.calrezo.activitylauncher.services.ShareActivityServiceImpl;
import de.calrezo.activitylauncher.services.ViewIntentParserService;
import de.calrezo.activitylauncher.services.ViewIntentParserServiceImpl;
import de.calrezo.activitylauncher.ui.ActivityDetailsFragment;
import de.calrezo.activitylauncher.ui.ActivityDetailsFragment_MembersInjector;
import de.calrezo.activitylauncher.ui.ActivityDetailsViewModel;
import de.calrezo.activitylauncher.ui.ActivityDetailsViewModel_HiltModules;
import de.calrezo.activitylauncher.ui.ActivityDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.ui.ActivityDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.ui.ActivityListAdapter;
import de.calrezo.activitylauncher.ui.ActivityListFragment;
import de.calrezo.activitylauncher.ui.ActivityListFragment_MembersInjector;
import de.calrezo.activitylauncher.ui.ActivityListViewModel;
import de.calrezo.activitylauncher.ui.ActivityListViewModel_HiltModules;
import de.calrezo.activitylauncher.ui.ActivityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.ui.ActivityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.ui.AsyncProvider;
import de.calrezo.activitylauncher.ui.BaseActivityListFragment_MembersInjector;
import de.calrezo.activitylauncher.ui.DisclaimerDialogFragment;
import de.calrezo.activitylauncher.ui.DisclaimerDialogFragment_MembersInjector;
import de.calrezo.activitylauncher.ui.FavoritesFragment;
import de.calrezo.activitylauncher.ui.FavoritesViewModel;
import de.calrezo.activitylauncher.ui.FavoritesViewModel_HiltModules;
import de.calrezo.activitylauncher.ui.FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.ui.FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.ui.IconListAdapter;
import de.calrezo.activitylauncher.ui.IconListAsyncProvider;
import de.calrezo.activitylauncher.ui.IconPickerDialogFragment;
import de.calrezo.activitylauncher.ui.IconPickerDialogFragment_MembersInjector;
import de.calrezo.activitylauncher.ui.LoadingFragment;
import de.calrezo.activitylauncher.ui.LoadingFragment_MembersInjector;
import de.calrezo.activitylauncher.ui.PackageListAdapter;
import de.calrezo.activitylauncher.ui.PackageListFragment;
import de.calrezo.activitylauncher.ui.PackageListFragment_MembersInjector;
import de.calrezo.activitylauncher.ui.PackageListViewModel;
import de.calrezo.activitylauncher.ui.PackageListViewModel_HiltModules;
import de.calrezo.activitylauncher.ui.PackageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.ui.PackageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.calrezo.activitylauncher.ui.PaidDialogFragment;
import de.calrezo.activitylauncher.ui.PaidDialogFragment_MembersInjector;
import de.calrezo.activitylauncher.ui.RecentsFragment;
import de.calrezo.activitylauncher.ui.RecentsViewModel;
import de.calrezo.activitylauncher.ui.RecentsViewModel_HiltModules;
import de.calrezo.activitylauncher.ui.RecentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.calrezo.activitylauncher.ui.RecentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import settings.ui.SettingsFragment;
import de.calrezo.activitylauncher.ui.SettingsFragment_MembersInjector;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds only static entry points and nested scope classes, and a new graph is started through
 * builder().
 */
public final class DaggerActivityLauncherApp_HiltComponents_SingletonC {
  /**
   * Private, so no instance of the outer class can be created from outside; it serves only as a
   * namespace for the nested builders and scopes.
   */
  private DaggerActivityLauncherApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call; builders share nothing until build() creates a singleton
   * scope.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single module that the singleton scope needs before it can be created.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called, and build() rejects the builder while
     * it is unset.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is refused at once with a NullPointerException, so the failure shows up at
      // the caller and not at the first service that needs a Context.
      Preconditions.checkNotNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Each call creates a new SingletonCImpl, so calling build twice yields two independent graphs
     * with separate service instances.
     */
    public ActivityLauncherApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never called, because every
      // Context-based service below reads its context from this module.
      Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the scope for a view inside a fragment; it carries the four ancestor scopes it came
   * from and needs only the View itself.
   */
  public static final class ViewWithFragmentCBuilder implements ActivityLauncherApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only value the caller supplies, and it must be set before build().
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ViewWithFragmentC build() {
      // An unset view fails here with IllegalStateException instead of producing a scope without
      // its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same pattern as the fragment-view builder but rooted at an activity, so no fragment scope is
   * passed along.
   */
  public static final class ViewCBuilder implements ActivityLauncherApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ViewC build() {
      // Rejects a build without a View, in the same way as the fragment-view builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates the scope used for one view model; both the SavedStateHandle and the
   * ViewModelLifecycle must be given before build().
   */
  public static final class ViewModelCBuilder implements ActivityLauncherApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      Preconditions.checkNotNull(handle);
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ViewModelC build() {
      // The two requirements are checked in order, so when neither is set the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The handle given here is the one later passed into the view models whose constructors take
      // a SavedStateHandle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates the scope for an Android Service, which depends only on the singleton scope.
   */
  public static final class ServiceCBuilder implements ActivityLauncherApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      Preconditions.checkNotNull(service);
      this.service = service;
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service(...) was not called before build.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Creates the per-activity scope and links it to the retained scope it was obtained from.
   */
  public static final class ActivityCBuilder implements ActivityLauncherApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity set here is stored by ActivityCImpl and later handed to IconListAsyncProvider
     * through the fragment scope.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ActivityC build() {
      // An activity scope cannot be created without its Activity; a missing one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates a fragment scope nested in a given activity scope, so fragment bindings can reach the
   * activity and the singleton services.
   */
  public static final class FragmentCBuilder implements ActivityLauncherApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build yields a new FragmentCImpl with its own cached adapter factories.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Creates the retained scope from the singleton scope; the SavedStateHandleHolder is required.
   */
  public static final class ActivityRetainedCBuilder implements ActivityLauncherApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      Preconditions.checkNotNull(savedStateHandleHolder);
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public ActivityLauncherApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when the holder was not supplied.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Defines no bindings of its own and only stores the ancestor scopes it was built from.
   */
  public static final class ViewWithFragmentCImpl extends ActivityLauncherApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment scope: injects the fields of each supported fragment type, mostly from singleton
   * services, and keeps two scoped factories for adapters.
   */
  public static final class FragmentCImpl extends ActivityLauncherApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Wrapped in SingleCheck, so every ActivityListFragment injected by one FragmentCImpl gets the
     * same factory object, while each create call on it still builds a new adapter.
     */
    Provider<ActivityListAdapter.ActivityListAdapterFactory> activityListAdapterFactoryProvider;

    /**
     * Also cached per FragmentCImpl; the factory it returns builds a new IconListAsyncProvider and
     * IconListAdapter on every create.
     */
    Provider<IconListAsyncProvider.IconListAsyncProviderFactory> iconListAsyncProviderFactoryProvider;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Must run after the three scope fields are set, because the SwitchingProviders built in
      // initialize capture them.
      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck caches the first result with plain lazy initialization and no lock; id 0
      // selects the ActivityListAdapter factory branch of the nested switch.
      this.activityListAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      // Id 1 selects the IconListAsyncProvider factory branch; the ids here and the cases in the
      // switch must stay paired, or a field would receive an object of the wrong type.
      this.iconListAsyncProviderFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    }

    /**
     * Each public injection method delegates to a private helper that sets the fragment's fields
     * through its members injector.
     */
    @Override
    public void injectActivityDetailsFragment(ActivityDetailsFragment activityDetailsFragment) {
      injectActivityDetailsFragment2(activityDetailsFragment);
    }

    @Override
    public void injectActivityListFragment(ActivityListFragment activityListFragment) {
      injectActivityListFragment2(activityListFragment);
    }

    @Override
    public void injectDisclaimerDialogFragment(DisclaimerDialogFragment disclaimerDialogFragment) {
      injectDisclaimerDialogFragment2(disclaimerDialogFragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectIconPickerDialogFragment(
        IconPickerDialogFragment iconPickerDialogFragment) {
      injectIconPickerDialogFragment2(iconPickerDialogFragment);
    }

    @Override
    public void injectLoadingFragment(LoadingFragment loadingFragment) {
      injectLoadingFragment2(loadingFragment);
    }

    @Override
    public void injectPackageListFragment(PackageListFragment packageListFragment) {
      injectPackageListFragment2(packageListFragment);
    }

    @Override
    public void injectPaidDialogFragment(PaidDialogFragment paidDialogFragment) {
      injectPaidDialogFragment2(paidDialogFragment);
    }

    @Override
    public void injectRecentsFragment(RecentsFragment recentsFragment) {
      injectRecentsFragment2(recentsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * Child view builders receive this fragment scope, so a view inside a fragment can reach
     * fragment, activity and singleton bindings.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Delegates to the activity scope, so fragments use the same view-model key set and a new
     * ViewModelCBuilder rooted in the same retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private ActivityDetailsFragment injectActivityDetailsFragment2(
        ActivityDetailsFragment instance) {
      // The review service is the singleton InAppReviewServiceImplStub instance, cached by
      // DoubleCheck.
      ActivityDetailsFragment_MembersInjector.injectInAppReviewService(instance, singletonCImpl.bindInAppReviewServiceProvider.get());
      return instance;
    }

    private ActivityListFragment injectActivityListFragment2(ActivityListFragment instance) {
      // The factory comes from the scoped provider, so repeated injections in this fragment scope
      // share one factory.
      ActivityListFragment_MembersInjector.injectActivityListAdapterFactory(instance, activityListAdapterFactoryProvider.get());
      ActivityListFragment_MembersInjector.injectViewIntentParserService(instance, singletonCImpl.bindViewIntentParserServiceProvider.get());
      return instance;
    }

    private DisclaimerDialogFragment injectDisclaimerDialogFragment2(
        DisclaimerDialogFragment instance) {
      DisclaimerDialogFragment_MembersInjector.injectSettingsService(instance, singletonCImpl.bindSettingsServiceProvider.get());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      BaseActivityListFragment_MembersInjector.injectActivityLauncherService(instance, singletonCImpl.bindActivityLauncherServiceProvider.get());
      return instance;
    }

    private IconPickerDialogFragment injectIconPickerDialogFragment2(
        IconPickerDialogFragment instance) {
      IconPickerDialogFragment_MembersInjector.injectIconListAsyncProviderFactory(instance, iconListAsyncProviderFactoryProvider.get());
      return instance;
    }

    private LoadingFragment injectLoadingFragment2(LoadingFragment instance) {
      // Passes the provider itself instead of calling get(), so LoadingFragment decides when
      // PackageListService is first built; because the provider is a DoubleCheck, later gets
      // return the same instance used elsewhere.
      LoadingFragment_MembersInjector.injectPackageListService(instance, singletonCImpl.packageListServiceImplProvider);
      return instance;
    }

    private PackageListFragment injectPackageListFragment2(PackageListFragment instance) {
      // A new PackageListAdapter is created for each injection, built around the shared
      // PackageListService.
      PackageListFragment_MembersInjector.injectPackageListAdapter(instance, packageListAdapter());
      PackageListFragment_MembersInjector.injectViewIntentParserService(instance, singletonCImpl.bindViewIntentParserServiceProvider.get());
      return instance;
    }

    private PaidDialogFragment injectPaidDialogFragment2(PaidDialogFragment instance) {
      PaidDialogFragment_MembersInjector.injectSettingsService(instance, singletonCImpl.bindSettingsServiceProvider.get());
      // Analytics comes from the cached singleton provider, so this dialog and MainActivity share
      // one AnalyticsServiceImpl.
      PaidDialogFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analyticsServiceImplProvider.get());
      return instance;
    }

    private RecentsFragment injectRecentsFragment2(RecentsFragment instance) {
      // Favorites and recents fragments both go through the base-class injector, and each receives
      // only the launcher service here.
      BaseActivityListFragment_MembersInjector.injectActivityLauncherService(instance, singletonCImpl.bindActivityLauncherServiceProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // The settings fragment receives three singletons; asking for ActivityListService may first
      // build SettingsService and PackageListService, as its provider case shows.
      SettingsFragment_MembersInjector.injectRootDetectionService(instance, singletonCImpl.bindRootDetectionServiceProvider.get());
      SettingsFragment_MembersInjector.injectSettingsService(instance, singletonCImpl.bindSettingsServiceProvider.get());
      SettingsFragment_MembersInjector.injectActivityListService(instance, singletonCImpl.activityListServiceImplProvider.get());
      return instance;
    }

    /**
     * Not cached: each call creates a new adapter, while the service inside it is the singleton
     * instance.
     */
    public PackageListAdapter packageListAdapter() {
      return new PackageListAdapter(singletonCImpl.packageListServiceImplProvider.get());
    }

    /**
     * Also not cached; the icon factory calls it once per create, so every provider gets its own
     * adapter over the shared IconLoaderService.
     */
    public IconListAdapter iconListAdapter() {
      return new IconListAdapter(singletonCImpl.bindIconLoaderServiceProvider.get());
    }

    /**
     * Creates the two fragment-scoped factories by id and holds the scope references so the
     * anonymous factories can reach singleton services and the activity.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 and 1 are the only values handled, matching those passed in initialize.
        switch (id) {
          case 0:
          // The anonymous factory reads the ActivityListService provider at create time, so every
          // adapter shares the singleton service but gets its own package name.
          return (T) new ActivityListAdapter.ActivityListAdapterFactory() {
            @Override
            public ActivityListAdapter create(String packageName) {
              // For example, two calls create(a) and create(b) yield two separate adapters, each
              // holding the same cached ActivityListService instance.
              return new ActivityListAdapter(singletonCImpl.activityListServiceImplProvider.get(), packageName);
            }
          };

          case 1:
          return (T) new IconListAsyncProvider.IconListAsyncProviderFactory() {
            @Override
            public IconListAsyncProvider create(AsyncProvider.Listener<IconListAdapter> adapterSetListener) {
              // Passes the Activity stored in the activity scope and a fresh IconListAdapter from
              // the fragment scope on each create.
              return new IconListAsyncProvider(activityCImpl.activity, fragmentCImpl.iconListAdapter(), adapterSetListener);
            }
          };

          // Any other id means a provider was built with a number this switch does not handle; the
          // error is raised on get(), not when the provider is constructed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Defines no bindings of its own and stores the ancestor scopes for views attached directly to
   * an activity.
   */
  public static final class ViewCImpl extends ActivityLauncherApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity scope: injects the activities, creates child builders and supplies Hilt with the
   * view-model keys and factory used when a screen asks for a view model.
   */
  public static final class ActivityCImpl extends ActivityLauncherApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Kept so fragment-scoped factories can pass this Activity to IconListAsyncProvider.
     */
    private final Activity activity;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * No fields are set for this activity or for SettingsActivity below; the calls return without
     * touching the instance.
     */
    @Override
    public void injectQSTileNavHostActivity(QSTileNavHostActivity qSTileNavHostActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectShortcutActivity(ShortcutActivity shortcutActivity) {
      injectShortcutActivity2(shortcutActivity);
    }

    /**
     * Each call returns a new builder bound to this activity scope.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The view-model builder is rooted at the retained scope, not at this activity, so view models
     * can depend only on singleton and retained-scope objects.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the factory from the key map and a new ViewModelCBuilder on each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap is keyed by class name strings and matches lookups by Class against those
      // names.
      return LazyClassKeyMap.of(keySetMapOfClassOfAndBooleanBuilder());
    }

    // View model class names mapped to their key flags
    public Map<String, Boolean> keySetMapOfClassOfAndBooleanBuilder() {
      // An initial capacity of 7 gives an 8-slot table with a resize threshold of 6, so the five
      // entries fit without resizing.
      Map<String, Boolean> map = new LinkedHashMap<>(7);
      // Each value comes from the view model's KeyModule, and LinkedHashMap keeps the five view
      // models in the listed order.
      map.put(ActivityDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActivityDetailsViewModel_HiltModules.KeyModule.provide());
      map.put(ActivityListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActivityListViewModel_HiltModules.KeyModule.provide());
      map.put(FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoritesViewModel_HiltModules.KeyModule.provide());
      map.put(PackageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PackageListViewModel_HiltModules.KeyModule.provide());
      map.put(RecentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecentsViewModel_HiltModules.KeyModule.provide());
      if (map.isEmpty()) {
        return Collections.emptyMap();
      }
      // Callers receive a read-only view, so the key set cannot be extended after this point.
      return Collections.unmodifiableMap(map);
    }

    /**
     * MainActivity receives eight singletons, and the first get() on any of them constructs it and
     * its dependencies at this point.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSettingsService(instance, singletonCImpl.bindSettingsServiceProvider.get());
      MainActivity_MembersInjector.injectFavoritesService(instance, singletonCImpl.favoritesServiceImplProvider.get());
      MainActivity_MembersInjector.injectRecentActivitiesService(instance, singletonCImpl.recentActivitiesServiceImplProvider.get());
      MainActivity_MembersInjector.injectViewIntentParserService(instance, singletonCImpl.bindViewIntentParserServiceProvider.get());
      // Here get() is called during injection, unlike the lazy provider given to LoadingFragment,
      // so PackageListService exists by the time MainActivity is injected.
      MainActivity_MembersInjector.injectPackageListService(instance, singletonCImpl.packageListServiceImplProvider.get());
      MainActivity_MembersInjector.injectAdService(instance, singletonCImpl.adServiceImplProvider.get());
      MainActivity_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analyticsServiceImplProvider.get());
      MainActivity_MembersInjector.injectPaidReminderService(instance, singletonCImpl.paidReminderServiceImplProvider.get());
      return instance;
    }

    private ShortcutActivity injectShortcutActivity2(ShortcutActivity instance) {
      // The launcher and signing services are separate singletons; IconCreatorServiceImpl receives
      // the same signing instance through its own provider.
      ShortcutActivity_MembersInjector.injectLauncherService(instance, singletonCImpl.bindActivityLauncherServiceProvider.get());
      ShortcutActivity_MembersInjector.injectSigningService(instance, singletonCImpl.bindIntentSigningServiceProvider.get());
      return instance;
    }
  }

  /**
   * View-model scope: holds one provider per view model and hands them to Hilt in a map keyed by
   * class name.
   */
  public static final class ViewModelCImpl extends ActivityLauncherApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Stored so provider cases can pass it to the view models that take a SavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Not wrapped in DoubleCheck or SingleCheck, so each get() on these five providers constructs
     * a new view model, and any reuse happens outside this scope.
     */
    Provider<ActivityDetailsViewModel> activityDetailsViewModelProvider;

    Provider<ActivityListViewModel> activityListViewModelProvider;

    Provider<FavoritesViewModel> favoritesViewModelProvider;

    Provider<PackageListViewModel> packageListViewModelProvider;

    Provider<RecentsViewModel> recentsViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      // Runs after savedStateHandle and the scope references are set, because the
      // SwitchingProviders read them when get() is called.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 4 must match the cases in the nested switch, one per view model class.
      this.activityDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.packageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.recentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw cast turns the name-to-Object map into the provider map type Hilt expects; every
      // value put into the builder map is a Provider of a view model.
      return (Map) LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    // View model class names mapped to their providers
    public Map<String, Object> hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
      // Keys use the BindsModule name constants, which pair each view model class name with its
      // provider.
      Map<String, Object> map = new LinkedHashMap<>(7);
      map.put(ActivityDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, activityDetailsViewModelProvider);
      map.put(ActivityListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, activityListViewModelProvider);
      map.put(FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favoritesViewModelProvider);
      map.put(PackageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, packageListViewModelProvider);
      map.put(RecentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recentsViewModelProvider);
      if (map.isEmpty()) {
        return Collections.emptyMap();
      }
      return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here is registered for assisted creation, so the assisted map is empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Builds view models by id and reads the singleton services at get() time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // de.calrezo.activitylauncher.ui.ActivityDetailsViewModel 
          // ActivityDetailsViewModel takes eight singleton services plus this scope's
          // SavedStateHandle, and the argument order must match its constructor.
          return (T) new ActivityDetailsViewModel(singletonCImpl.activityListServiceImplProvider.get(), singletonCImpl.favoritesServiceImplProvider.get(), singletonCImpl.bindActivityLauncherServiceProvider.get(), singletonCImpl.bindIconCreatorServiceProvider.get(), singletonCImpl.bindShareActivityServiceProvider.get(), singletonCImpl.bindIconLoaderServiceProvider.get(), singletonCImpl.recentActivitiesServiceImplProvider.get(), singletonCImpl.bindSettingsServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // de.calrezo.activitylauncher.ui.ActivityListViewModel 
          // Only the list view model and the details view model receive the SavedStateHandle.
          return (T) new ActivityListViewModel(singletonCImpl.activityListServiceImplProvider.get(), viewModelCImpl.savedStateHandle);

          case 2: // de.calrezo.activitylauncher.ui.FavoritesViewModel 
          // The favorites and recents view models each combine their own store service with the
          // shared ActivityListService.
          return (T) new FavoritesViewModel(singletonCImpl.favoritesServiceImplProvider.get(), singletonCImpl.activityListServiceImplProvider.get());

          case 3: // de.calrezo.activitylauncher.ui.PackageListViewModel 
          return (T) new PackageListViewModel(singletonCImpl.packageListServiceImplProvider.get());

          case 4: // de.calrezo.activitylauncher.ui.RecentsViewModel 
          return (T) new RecentsViewModel(singletonCImpl.recentActivitiesServiceImplProvider.get(), singletonCImpl.activityListServiceImplProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained scope: owns one RetainedLifecycleImpl and creates activity scopes that share it.
   */
  public static final class ActivityRetainedCImpl extends ActivityLauncherApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck makes getActivityRetainedLifecycle return the same RetainedLifecycleImpl on
     * every call within this scope.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case in the nested switch, and the DoubleCheck wrapper ensures it runs at
      // most once per retained scope.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity scope built here shares this retained scope and its lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Creates a new RetainedLifecycleImpl, which the DoubleCheck wrapper then stores for
          // this retained scope.
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service scope with no bindings of its own; it only stores the singleton reference.
   */
  public static final class ServiceCImpl extends ActivityLauncherApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Singleton scope: keeps a provider field for each service, caches most interface bindings with
   * DoubleCheck and injects the application object.
   */
  public static final class SingletonCImpl extends ActivityLauncherApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The fields are declared up front and read at get() time through singletonCImpl, so providers
     * can refer to one another in any order.
     */
    Provider<IconLoaderService> bindIconLoaderServiceProvider;

    Provider<SettingsService> bindSettingsServiceProvider;

    Provider<PackageListService> packageListServiceImplProvider;

    Provider<ActivityListService> activityListServiceImplProvider;

    /**
     * A plain SwitchingProvider with no cache: a direct get() on it would build a new
     * SettingsServiceImpl, while bindSettingsServiceProvider caches the shared one.
     */
    Provider<SettingsService> settingsServiceImplProvider;

    Provider<FavoritesService> favoritesServiceImplProvider;

    Provider<RecentActivitiesService> recentActivitiesServiceImplProvider;

    Provider<RootDetectionService> rootDetectionServiceImplProvider;

    /**
     * The cached interface binding used by SettingsFragment and by SettingsServiceImpl's member
     * injection, so both see one RootDetectionServiceImpl.
     */
    Provider<RootDetectionService> bindRootDetectionServiceProvider;

    Provider<ViewIntentParserService> viewIntentParserServiceImplProvider;

    Provider<ViewIntentParserService> bindViewIntentParserServiceProvider;

    Provider<AdService> adServiceImplProvider;

    Provider<AnalyticsService> analyticsServiceImplProvider;

    Provider<PaidReminderService> paidReminderServiceImplProvider;

    Provider<ActivityLauncherService> activityLauncherServiceImplProvider;

    Provider<ActivityLauncherService> bindActivityLauncherServiceProvider;

    Provider<IntentSigningService> intentSigningServiceImplProvider;

    Provider<IntentSigningService> bindIntentSigningServiceProvider;

    Provider<InAppReviewService> inAppReviewServiceImplStubProvider;

    Provider<InAppReviewService> bindInAppReviewServiceProvider;

    Provider<IconLoaderService> iconLoaderServiceImplProvider;

    Provider<IconCreatorService> iconCreatorServiceImplProvider;

    Provider<IconCreatorService> bindIconCreatorServiceProvider;

    Provider<ShareActivityService> shareActivityServiceImplProvider;

    Provider<ShareActivityService> bindShareActivityServiceProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Stores the module first, because provider cases read
      // singletonCImpl.applicationContextModule whenever a Context-based service is first built.
      initialize(applicationContextModuleParam);

    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each bind line must follow the line that creates the provider it wraps, since
      // DoubleCheck.provider rejects a null delegate; nothing here calls get(), so no service is
      // constructed during initialization.
      this.rootDetectionServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 1);
      // The raw Provider cast lets the RootDetectionService-typed wrapper accept the
      // implementation provider.
      this.bindRootDetectionServiceProvider = DoubleCheck.provider((Provider) rootDetectionServiceImplProvider);
      this.settingsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.bindSettingsServiceProvider = DoubleCheck.provider((Provider) settingsServiceImplProvider);
      // Services without a separate bind field get DoubleCheck directly, so the Impl-named field
      // is itself the shared cached provider.
      this.favoritesServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesService>(singletonCImpl, 2));
      this.recentActivitiesServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<RecentActivitiesService>(singletonCImpl, 3));
      this.viewIntentParserServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.bindViewIntentParserServiceProvider = DoubleCheck.provider((Provider) viewIntentParserServiceImplProvider);
      // ActivityListService and IconLoaderService read this field only when they are built, which
      // happens after initialize has finished, so its position among the other assignments does
      // not matter.
      this.packageListServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<PackageListService>(singletonCImpl, 5));
      this.adServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<AdService>(singletonCImpl, 6));
      this.analyticsServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsService>(singletonCImpl, 7));
      this.paidReminderServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<PaidReminderService>(singletonCImpl, 8));
      this.activityLauncherServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindActivityLauncherServiceProvider = DoubleCheck.provider((Provider) activityLauncherServiceImplProvider);
      this.intentSigningServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.bindIntentSigningServiceProvider = DoubleCheck.provider((Provider) intentSigningServiceImplProvider);
      this.inAppReviewServiceImplStubProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindInAppReviewServiceProvider = DoubleCheck.provider((Provider) inAppReviewServiceImplStubProvider);
      // Cached directly; on a cold start one request here creates four objects:
      // ActivityListServiceImpl, SettingsServiceImpl, RootDetectionServiceImpl and
      // PackageListServiceImpl.
      this.activityListServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<ActivityListService>(singletonCImpl, 12));
      this.iconLoaderServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      // Wrapping the icon loader makes every adapter built by iconListAdapter share one
      // IconLoaderServiceImpl.
      this.bindIconLoaderServiceProvider = DoubleCheck.provider((Provider) iconLoaderServiceImplProvider);
      this.iconCreatorServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindIconCreatorServiceProvider = DoubleCheck.provider((Provider) iconCreatorServiceImplProvider);
      this.shareActivityServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindShareActivityServiceProvider = DoubleCheck.provider((Provider) shareActivityServiceImplProvider);
    }

    @Override
    public void injectActivityLauncherApp(ActivityLauncherApp activityLauncherApp) {
      injectActivityLauncherApp2(activityLauncherApp);
    }

    /**
     * Returns an empty set, so no binding contributes a value for this Hilt option and its default
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call creates a new retained-scope builder on this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private ActivityLauncherApp injectActivityLauncherApp2(ActivityLauncherApp instance) {
      // The application receives the cached SettingsService, so this call builds it, and through
      // member injection the RootDetectionService, if no earlier request did.
      ActivityLauncherApp_MembersInjector.injectSettingsService(instance, bindSettingsServiceProvider.get());
      return instance;
    }

    /**
     * Member injection runs after the constructor, so rootDetectionService is set only once
     * newInstance has returned and is not available inside SettingsServiceImpl's constructor.
     */
    private SettingsServiceImpl injectSettingsServiceImpl(SettingsServiceImpl instance) {
      SettingsServiceImpl_MembersInjector.injectRootDetectionService(instance, bindRootDetectionServiceProvider.get());
      return instance;
    }

    /**
     * Builds every singleton service by id; for requests that go through a DoubleCheck wrapper,
     * each case runs at most once per SingletonCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 15 each match one provider created in initialize, and the ids do not follow the
        // order in which those providers are created.
        switch (id) {
          case 0: { // de.calrezo.activitylauncher.services.SettingsService 
            // The Context comes from the module; a null result throws NullPointerException here,
            // before any service receives it.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Construction and member injection happen together, so the instance DoubleCheck
            // caches already has its RootDetectionService.
            return (T) singletonCImpl.injectSettingsServiceImpl(SettingsServiceImpl_Factory.newInstance(context));
          }

          case 1: // de.calrezo.activitylauncher.services.RootDetectionService 
          // Takes no constructor arguments and is cached by the bindRootDetectionServiceProvider
          // wrapper.
          return (T) new RootDetectionServiceImpl();

          case 2: { // de.calrezo.activitylauncher.services.FavoritesService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new FavoritesServiceImpl(context);
          }

          case 3: { // de.calrezo.activitylauncher.services.RecentActivitiesService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new RecentActivitiesServiceImpl(context);
          }

          case 4: // de.calrezo.activitylauncher.services.ViewIntentParserService 
          return (T) new ViewIntentParserServiceImpl();

          case 5: { // de.calrezo.activitylauncher.services.PackageListService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // PackageListServiceImpl needs the cached SettingsService, which this get() builds
            // first if it does not exist yet.
            return (T) new PackageListServiceImpl(context, singletonCImpl.bindSettingsServiceProvider.get());
          }

          case 6: // de.calrezo.activitylauncher.services.AdService 
          // AdServiceImpl needs no Context and is cached directly by adServiceImplProvider.
          return (T) new AdServiceImpl();

          case 7: { // de.calrezo.activitylauncher.services.AnalyticsService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // One AnalyticsServiceImpl is shared by MainActivity and PaidDialogFragment through
            // the cached provider.
            return (T) new AnalyticsServiceImpl(context);
          }

          case 8: { // de.calrezo.activitylauncher.services.PaidReminderService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new PaidReminderServiceImpl(context);
          }

          case 9: { // de.calrezo.activitylauncher.services.ActivityLauncherService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new ActivityLauncherServiceImpl(context);
          }

          case 10: { // de.calrezo.activitylauncher.services.IntentSigningService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new IntentSigningServiceImpl(context);
          }

          case 11: // de.calrezo.activitylauncher.services.InAppReviewService 
          // Binds the stub class to InAppReviewService, and ActivityDetailsFragment receives this
          // instance.
          return (T) new InAppReviewServiceImplStub();

          case 12: { // de.calrezo.activitylauncher.services.ActivityListService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // On a cold request this builds SettingsServiceImpl (id 0), which pulls
            // RootDetectionServiceImpl (id 1), and then PackageListServiceImpl (id 5) reuses the
            // now-cached settings.
            return (T) new ActivityListServiceImpl(context, singletonCImpl.bindSettingsServiceProvider.get(), singletonCImpl.packageListServiceImplProvider.get());
          }

          case 13: { // de.calrezo.activitylauncher.services.IconLoaderService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Depends on three cached services, including ActivityListService, so a first icon
            // loader request may also start the chain described for ActivityListService.
            return (T) new IconLoaderServiceImpl(context, singletonCImpl.packageListServiceImplProvider.get(), singletonCImpl.activityListServiceImplProvider.get(), singletonCImpl.bindSettingsServiceProvider.get());
          }

          case 14: { // de.calrezo.activitylauncher.services.IconCreatorService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            // Takes the same cached IntentSigningService instance that ShortcutActivity receives.
            return (T) new IconCreatorServiceImpl(context, singletonCImpl.bindIntentSigningServiceProvider.get());
          }

          case 15: { // de.calrezo.activitylauncher.services.ShareActivityService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNull(context);
            return (T) new ShareActivityServiceImpl(context);
          }

          // Reached only when a provider was built with an id outside 0 to 15, and the error
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
