/*
 * Lays out a tree of component classes inside a holder that cannot be instantiated. SingletonC is
 * the root. It hands out builders for ActivityRetainedC and ServiceC. ActivityRetainedC hands out
 * the ActivityC builder, ActivityC hands out FragmentC and ViewC builders, and FragmentC hands out
 * the ViewWithFragmentC builder. A child is therefore reached only by walking down from its
 * parent. Each component also extends the injector interfaces of the classes it serves, which lets
 * callers cast a component straight to the injector they need. The trailing builder interfaces map
 * each nested Builder onto the matching Hilt builder type.
 */
package de.calrezo.activitylauncher;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.calrezo.activitylauncher.ui.ActivityDetailsFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.ActivityListFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.DisclaimerDialogFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.FavoritesFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.IconPickerDialogFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.LoadingFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.PackageListFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.PaidDialogFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.RecentsFragment_GeneratedInjector;
import de.calrezo.activitylauncher.ui.SettingsFragment_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityLauncherApp_HiltComponents {
   /**
    * Private, so the class serves only as a namespace for the nested component types.
    */
   private ActivityLauncherApp_HiltComponents() {
   }

   /**
    * Root component, built once per application in Hilt_ActivityLauncherApp. Because it implements
    * ActivityLauncherApp_GeneratedInjector, that class can cast the built component to the
    * injector and inject the app.
    */
   public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, ActivityLauncherApp_GeneratedInjector, GeneratedComponent {
      /**
       * Entry point for service components. ServiceC is the only component here created from it.
       */
      public abstract ServiceComponentBuilder serviceComponentBuilder();

      /**
       * Starting point of the activity chain: retained component, then activity, then fragment or
       * view.
       */
      @Override
      public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

      /**
       * Raw Set, read through FragmentGetContextFixEntryPoint. Whatever it holds decides whether
       * that fix is turned off; its contents come from bindings not visible here.
       */
      @Override
      public abstract Set getDisableFragmentGetContextFix();
   }

   /**
    * Reached only through FragmentC.viewWithFragmentComponentBuilder, so a view component of this
    * kind always has a fragment component above it.
    */
   public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
      public interface Builder extends ViewWithFragmentComponentBuilder {
         ViewWithFragmentComponent build();

         /**
          * The view must be supplied before build is called; it is the seed instance for this
          * component.
          */
         ViewWithFragmentComponentBuilder view(View view);
      }
   }

   /**
    * Supplies HiltViewModelFactory with two raw Maps: one for plain view model bindings and one
    * for assisted ones.
    */
   public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
      @Override
      public abstract Map getHiltViewModelAssistedMap();

      @Override
      public abstract Map getHiltViewModelMap();

      /**
       * build needs both a SavedStateHandle and a ViewModelLifecycle set first. Each view model
       * component is tied to one handle and one lifecycle.
       */
      public interface Builder extends ViewModelComponentBuilder {
         @Override
         ViewModelComponent build();

         @Override
         ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

         @Override
         ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
      }
   }

   /**
    * Reached from ActivityC.viewComponentBuilder, for views with no fragment above them.
    */
   public abstract static class ViewC implements ViewComponent, GeneratedComponent {
      public interface Builder extends ViewComponentBuilder {
         ViewComponent build();

         ViewComponentBuilder view(View view);
      }
   }

   /**
    * One activity component type serves four activities because it implements all four activity
    * injector interfaces. For example, Hilt_QSTileNavHostActivity casts its component to
    * QSTileNavHostActivity_GeneratedInjector, and that cast works only because the interface is
    * listed here.
    */
   public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector,
         QSTileNavHostActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
         ShortcutActivity_GeneratedInjector {
      @Override
      public abstract FragmentComponentBuilder fragmentComponentBuilder();

      /**
       * Plain, fragment-free view components start here.
       */
      public abstract ViewComponentBuilder viewComponentBuilder();

      /**
       * Used when building an activity's default ViewModelProvider.Factory, as in
       * Hilt_QSTileNavHostActivity.getDefaultViewModelProviderFactory.
       */
      @Override
      public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

      /**
       * The activity must be set before build; each activity gets its own component instance.
       */
      public interface Builder extends ActivityComponentBuilder {
         @Override
         ActivityComponentBuilder activity(Activity activity);

         @Override
         ActivityComponent build();
      }
   }

   /**
    * Sits between the root and the activity components. It exposes the activity builder along with
    * an ActivityRetainedLifecycle, which in Hilt outlives configuration changes of the activity.
    */
   public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
      @Override
      public abstract ActivityComponentBuilder activityComponentBuilder();

      @Override
      public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

      /**
       * build needs a SavedStateHandleHolder. This is the holder that Hilt_QSTileNavHostActivity
       * later reads from its component manager and clears in onDestroy.
       */
      public interface Builder extends ActivityRetainedComponentBuilder {
         @Override
         ActivityRetainedComponent build();

         @Override
         ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
      }
   }

   /**
    * Child of SingletonC through serviceComponentBuilder; the service must be set before build.
    */
   public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
      public interface Builder extends ServiceComponentBuilder {
         ServiceComponent build();

         ServiceComponentBuilder service(Service service);
      }
   }

   /**
    * One fragment component type serves ten fragment classes by implementing every fragment
    * injector interface listed here. A fragment that is missing from this list would fail its
    * injector cast.
    */
   public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityDetailsFragment_GeneratedInjector, ActivityListFragment_GeneratedInjector, DisclaimerDialogFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector, IconPickerDialogFragment_GeneratedInjector, LoadingFragment_GeneratedInjector, PackageListFragment_GeneratedInjector, PaidDialogFragment_GeneratedInjector, RecentsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector {
      @Override
      public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

      public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

      /**
       * The fragment must be set before build; each fragment gets its own component.
       */
      public interface Builder extends FragmentComponentBuilder {
         @Override
         FragmentComponent build();

         @Override
         FragmentComponentBuilder fragment(Fragment fragment);
      }
   }

   /**
    * Each builder interface in this group declares one bind method, from the nested Builder to the
    * Hilt builder type. Code that asks for, say, ViewWithFragmentComponentBuilder then receives
    * ViewWithFragmentC.Builder.
    */
   public interface ViewWithFragmentCBuilderModule {
      ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
   }

   /**
    * Lets FragmentComponentBuilder resolve to FragmentC.Builder, which is what
    * ActivityC.fragmentComponentBuilder returns.
    */
   public interface FragmentCBuilderModule {
      FragmentComponentBuilder bind(FragmentC.Builder builder);
   }

   public interface ViewCBuilderModule {
      ViewComponentBuilder bind(ViewC.Builder builder);
   }

   public interface ViewModelCBuilderModule {
      ViewModelComponentBuilder bind(ViewModelC.Builder builder);
   }

   /**
    * Lets ActivityComponentBuilder resolve to ActivityC.Builder, which is what
    * ActivityRetainedC.activityComponentBuilder returns.
    */
   public interface ActivityCBuilderModule {
      ActivityComponentBuilder bind(ActivityC.Builder builder);
   }

   public interface ActivityRetainedCBuilderModule {
      ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
   }

   /**
    * Lets ServiceComponentBuilder resolve to ServiceC.Builder, which is what
    * SingletonC.serviceComponentBuilder returns.
    */
   public interface ServiceCBuilderModule {
      ServiceComponentBuilder bind(ServiceC.Builder builder);
   }
}
