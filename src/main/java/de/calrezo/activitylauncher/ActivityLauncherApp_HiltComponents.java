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

import unnamed.bl;
import unnamed.cb0;
import unnamed.cl;
import unnamed.co;
import unnamed.db0;
import unnamed.dl;
import unnamed.fo;
import unnamed.g40;
import unnamed.h40;
import unnamed.hg;
import unnamed.hn;
import unnamed.i3;
import unnamed.i30;
import unnamed.ig;
import unnamed.il;
import unnamed.j2;
import unnamed.j3;
import unnamed.j30;
import unnamed.jg;
import unnamed.k2;
import unnamed.l2;
import unnamed.l3;
import unnamed.n3;
import unnamed.p3;
import unnamed.pb0;
import unnamed.qb0;
import unnamed.rc0;
import unnamed.sb0;
import unnamed.sc0;

/**
 * Holds the component hierarchy for this app. The private constructor keeps it from being
 * instantiated.
 */
public final class ActivityLauncherApp_HiltComponents {
   private ActivityLauncherApp_HiltComponents() {
   }

   /**
    * Application-wide component. It implements the app injector, so Hilt_ActivityLauncherApp can
    * cast its component to that interface. It also hands out builders for the service and retained
    * components.
    */
   public abstract static class SingletonC implements il, l3, ActivityLauncherApp_GeneratedInjector, hn {
      public abstract h40 serviceComponentBuilder();

      @Override
      public abstract j3 retainedComponentBuilder();

      @Override
      public abstract Set getDisableFragmentGetContextFix();
   }

   /**
    * Component for views tied to a fragment. It is reached through
    * FragmentC.viewWithFragmentComponentBuilder(), and the View must be supplied before build().
    */
   public abstract static class ViewWithFragmentC implements rc0, hn {
      public interface Builder extends sc0 {
         rc0 build();

         sc0 view(View view);
      }
   }

   /**
    * Per-ViewModel component. The builder takes a saved-state handle and a lifecycle before
    * build().
    */
   public abstract static class ViewModelC implements pb0, co, hn {
      @Override
      public abstract Map getHiltViewModelAssistedMap();

      @Override
      public abstract Map getHiltViewModelMap();

      public interface Builder extends qb0 {
         @Override
         pb0 build();

         @Override
         qb0 savedStateHandle(i30 handle);

         @Override
         qb0 viewModelLifecycle(sb0 lifecycle);
      }
   }

   /**
    * Component for views tied to an activity. It is reached through
    * ActivityC.viewComponentBuilder().
    */
   public abstract static class ViewC implements cb0, hn {
      public interface Builder extends db0 {
         cb0 build();

         db0 view(View view);
      }
   }

   /**
    * Activity component. It implements one injector interface per activity class, so a single
    * component can inject any of them by cast. An activity missing from this list cannot be
    * injected this way.
    */
   public abstract static class ActivityC implements j2, hg, fo, dl, hn, MainActivity_GeneratedInjector,
         QSTileNavHostActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
         ShortcutActivity_GeneratedInjector {
      @Override
      public abstract cl fragmentComponentBuilder();

      public abstract db0 viewComponentBuilder();

      @Override
      public abstract jg getHiltInternalFactoryFactory();

      /**
       * The Activity must be set on the builder before build().
       */
      public interface Builder extends k2 {
         @Override
         k2 activity(Activity activity);

         @Override
         j2 build();
      }
   }

   /**
    * Retained component that sits between the singleton and activity components. Its builder takes
    * the saved-state holder, and it supplies activity component builders.
    */
   public abstract static class ActivityRetainedC implements i3, l2, n3, hn {
      @Override
      public abstract k2 activityComponentBuilder();

      @Override
      public abstract p3 getActivityRetainedLifecycle();

      public interface Builder extends j3 {
         @Override
         i3 build();

         @Override
         j3 savedStateHandleHolder(j30 holder);
      }
   }

   /**
    * Service component. The Service must be passed to the builder before build().
    */
   public abstract static class ServiceC implements g40, hn {
      public interface Builder extends h40 {
         g40 build();

         h40 service(Service service);
      }
   }

   /**
    * Fragment component. Like ActivityC, it implements every fragment injector, so adding an
    * injected fragment means adding its interface here.
    */
   public abstract static class FragmentC implements bl, ig, hn, ActivityDetailsFragment_GeneratedInjector, ActivityListFragment_GeneratedInjector, DisclaimerDialogFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector, IconPickerDialogFragment_GeneratedInjector, LoadingFragment_GeneratedInjector, PackageListFragment_GeneratedInjector, PaidDialogFragment_GeneratedInjector, RecentsFragment_GeneratedInjector, SettingsFragment_GeneratedInjector {
      @Override
      public abstract jg getHiltInternalFactoryFactory();

      public abstract sc0 viewWithFragmentComponentBuilder();

      public interface Builder extends cl {
         @Override
         bl build();

         @Override
         cl fragment(Fragment fragment);
      }
   }

   /**
    * These binding interfaces map each concrete Builder to the builder type a parent asks for. For
    * example, fragmentComponentBuilder() yields a FragmentC.Builder.
    */
   public interface ViewWithFragmentCBuilderModule {
      sc0 bind(ViewWithFragmentC.Builder builder);
   }

   public interface FragmentCBuilderModule {
      cl bind(FragmentC.Builder builder);
   }

   public interface ViewCBuilderModule {
      db0 bind(ViewC.Builder builder);
   }

   public interface ViewModelCBuilderModule {
      qb0 bind(ViewModelC.Builder builder);
   }

   public interface ActivityCBuilderModule {
      k2 bind(ActivityC.Builder builder);
   }

   public interface ActivityRetainedCBuilderModule {
      j3 bind(ActivityRetainedC.Builder builder);
   }

   public interface ServiceCBuilderModule {
      h40 bind(ServiceC.Builder builder);
   }
}
