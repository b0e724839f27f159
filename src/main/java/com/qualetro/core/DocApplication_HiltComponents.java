/*
 * Declares the Dagger component tree for the app. SingletonC is the root @Component holding
 * app-wide modules, and each nested @Subcomponent is a narrower scope below it. Each
 * *CBuilderModule installs one child into whichever component lists it and binds that child's
 * Builder to the matching Hilt builder interface. As wired, SingletonC owns ActivityRetainedC and
 * ServiceC, ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC,
 * and FragmentC owns ViewWithFragmentC. The injector interfaces each component implements add the
 * inject methods for the activities, fragments and dialogs at that scope.
 */
package com.qualetro.core;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.qualetro.analytics.di.module.AnalyticsBindModule;
import com.qualetro.cview.DCBaseActivity_GeneratedInjector;
import com.qualetro.data.cache.db.di.DataModule;
import com.qualetro.data.cache.di.HiltWrapper_BindModule;
import com.qualetro.data.composite.grandround.di.BindModule;
import com.qualetro.data.composite.grandround.di.NetworkModule;
import com.qualetro.di.modules.AppNavigationModule;
import com.qualetro.di.modules.ApplicationModule;
import com.qualetro.di.modules.InteractorModule;
import com.qualetro.di.modules.NavigatorModule;
import com.qualetro.feature.composite.community.TopicFilterViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.dialog.EditHealthCardBottomSheetDialog_GeneratedInjector;
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.GameDetailsFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.GameLeaderboardFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.viewmodels.CommunityTabViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.CountryViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.GRViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.MediaViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.worker.di.MagistrateModule;
import com.qualetro.feature.composite.posting.PostTopicListViewModel_HiltModules;
import com.qualetro.feature.composite.posting.SelectPostTopicFragment_GeneratedInjector;
import com.qualetro.feature.core.image.di.ImageModule;
import com.qualetro.feature_two.fragments.Feature2StartFragment_GeneratedInjector;
import com.qualetro.media.player.di.ExoModule;
import com.qualetro.mychat.DCSplashActivity_GeneratedInjector;
import com.qualetro.mychat.ui.DCLandingHomeScreen_GeneratedInjector;
import com.qualetro.mychat.ui.community.fragments.CommunityDetailFragment_GeneratedInjector;
import com.qualetro.mychat.ui.filter.FilterBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.filter.FilterBottomSheetViewModel_HiltModules;
import com.qualetro.navigation.NavigationActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class DocApplication_HiltComponents {
  /**
   * The private constructor keeps this class as a namespace for its nested components and modules
   * only.
   */
  private DocApplication_HiltComponents() {
  }

  /**
   * The KeyModule entries here pair with the BindsModule entries on ViewModelC. A view model
   * injected through Hilt needs its KeyModule in this list and its BindsModule in ViewModelC's
   * list, so adding a view model means editing both.
   */
  @Subcomponent(
      modules = {
          CommunityTabViewModel_HiltModules.KeyModule.class,
          CountryViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FilterBottomSheetViewModel_HiltModules.KeyModule.class,
          GRViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MediaViewModel_HiltModules.KeyModule.class,
          PostTopicListViewModel_HiltModules.KeyModule.class,
          TopicFilterViewModel_HiltModules.KeyModule.class,
          WebinarViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Extending ActivityRetainedComponentBuilder lets Hilt's component managers create this
    // subcomponent through the generic builder type, bound by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The activities whose injector interfaces appear here are injected at this scope. Installing
   * the FragmentC and ViewC builder modules makes fragment and view components children of the
   * activity component, so they can use activity-scoped bindings. ActivityEntryPoint lets Hilt
   * reach the default view model factory for an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DCBaseActivity_GeneratedInjector, DCSplashActivity_GeneratedInjector, DCLandingHomeScreen_GeneratedInjector, NavigationActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A fragment or dialog injects itself through the method its injector interface adds to this
   * component. Each one needing injection must be listed in this implements clause, or the
   * component has no inject method for it. It installs only the builder for views tied to a
   * fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements EditHealthCardBottomSheetDialog_GeneratedInjector, SelectCountryBottomSheetDialog_GeneratedInjector, CmeResultsFragment_GeneratedInjector, CommunityPostsTabFragment_GeneratedInjector, GameDetailsFragment_GeneratedInjector, GameLeaderboardFragment_GeneratedInjector, GrandRoundFragment_GeneratedInjector, SelectPostTopicFragment_GeneratedInjector, Feature2StartFragment_GeneratedInjector, CommunityDetailFragment_GeneratedInjector, FilterBottomSheetFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * With no modules of its own, this component sees only bindings it inherits from FragmentC and
   * the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule, which FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * As a child of ActivityC, views built here see activity-level and higher bindings, but no
   * fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * As a child of ActivityRetainedC rather than ActivityC, view models here can use
   * retained-scoped and singleton bindings but no activity-scoped ones. The BindsModule entries
   * bind each view model, and ViewModelFactoriesEntryPoint lets HiltViewModelFactory read those
   * bindings when it creates one.
   */
  @Subcomponent(
      modules = {
          CommunityTabViewModel_HiltModules.BindsModule.class,
          CountryViewModel_HiltModules.BindsModule.class,
          FilterBottomSheetViewModel_HiltModules.BindsModule.class,
          GRViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MediaViewModel_HiltModules.BindsModule.class,
          PostTopicListViewModel_HiltModules.BindsModule.class,
          TopicFilterViewModel_HiltModules.BindsModule.class,
          WebinarViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound by ViewModelCBuilderModule, which ActivityRetainedC installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Several modules share simple names across packages (BindModule, DataModule, NetworkModule), so
   * all but one of each are written fully qualified. The unqualified ones resolve through the
   * imports to the grandround and cache.db packages. ImageModule is written qualified too, but it
   * is the same class as the import. Implementing DocApplication_GeneratedInjector makes this root
   * component the one that injects the application.
   */
  @Component(
      modules = {
          AnalyticsBindModule.class,
          AppNavigationModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          BindModule.class,
          com.qualetro.data.config.di.BindModule.class,
          com.qualetro.data.network.di.BindModule.class,
          com.qualetro.media.player.di.BindModule.class,
          DataModule.class,
          com.qualetro.data.cache.pref.di.DataModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ExoModule.class,
          HiltWrapper_BindModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          com.qualetro.feature.core.image.di.ImageModule.class,
          InteractorModule.class,
          MagistrateModule.class,
          NavigatorModule.class,
          NetworkModule.class,
          com.qualetro.data.network.di.NetworkModule.class,
          com.qualetro.data.onboarding.di.NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DocApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * A direct child of SingletonC, so services see only singleton-level bindings, not activity or
   * fragment ones.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound by ServiceCBuilderModule, which SingletonC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ActivityRetainedC a child of whichever component installs
   * this module, here SingletonC. The binding below exposes its Builder under the Hilt interface.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so activity components are created from the retained component
   * and share its scope.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets code asking for ActivityComponentBuilder receive ActivityC's Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets code asking for FragmentComponentBuilder receive FragmentC's Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, making ViewWithFragmentC a child of the fragment component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code asking for ViewWithFragmentComponentBuilder receive ViewWithFragmentC's Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so plain view components hang off the activity rather than a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets code asking for ViewComponentBuilder receive ViewC's Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which keeps view model components outside the activity scope.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets code asking for ViewModelComponentBuilder receive ViewModelC's Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code asking for ServiceComponentBuilder receive ServiceC's Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
