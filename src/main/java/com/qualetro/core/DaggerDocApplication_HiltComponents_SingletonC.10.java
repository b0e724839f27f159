/*
 * Builds and wires the per-activity dependency graph for the app's Hilt setup. ActivityCImpl is
 * created with references to the singleton and activity-retained components, then fills its
 * provider fields in initialize. Each provider is a SwitchingProvider carrying an integer id, and
 * its get() switches on that id to construct one use-case class. All but one of these providers
 * are wrapped by DoubleCheck, so one instance is kept per activity component. Hilt calls the
 * public inject methods for each supported activity type, which write values from the singleton
 * component, freshly built mappers and local providers into the activity; the component also hands
 * out child component builders and the ViewModel key set that Hilt's default factory consults.
 */
package com.qualetro.core;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.qualetro.cview.DCBaseActivity;
import com.qualetro.cview.DCBaseActivity_MembersInjector;
import com.qualetro.domain.core.SharedPrefMigrationUseCase;
import com.qualetro.feature.composite.community.TopicFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.qualetro.feature.composite.grandround.usecase.GRAddPostAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRArticleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRBannerAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCmeAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRConnectionAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCoreClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRDocTalkAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRDrugSampleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREPharmaAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREventAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedImageAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedItemPostProgressAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRGameAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRHealthCardAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRMediaPreviewAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRNudgeCompleteAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRNudgeCompleteProfileAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRNudgeGenericAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GROnlineEventAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRQuickItemsAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostArticleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostDocTalkAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostWebinarAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRStoryAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRTherapeuticAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.grandround.viewmodels.CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.qualetro.feature.composite.grandround.viewmodels.CountryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.qualetro.feature.composite.grandround.viewmodels.GRViewModel_HiltModules_KeyModule_ProvideFactory;
import com.qualetro.feature.composite.grandround.viewmodels.MediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.qualetro.feature.composite.posting.PostTopicListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.qualetro.mappers.legacy.LegacyActionDataModelMapper;
import com.qualetro.mappers.legacy.LegacyAssociationProcessSubmissionErrorDataModelMapper;
import com.qualetro.mychat.DCSplashActivity;
import com.qualetro.mychat.DCSplashActivity_MembersInjector;
import com.qualetro.mychat.ui.DCLandingHomeScreen;
import com.qualetro.mychat.ui.filter.FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.qualetro.navigation.NavigationActivity;
import com.qualetro.navigation.NavigationActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer holder for the component implementations. The nested ActivityCImpl is private and static,
 * so it reaches the singleton and retained components only through the references passed to its
 * constructor, not through an enclosing instance.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {
  /**
   * Activity-scoped component: one instance is built per activity, and the provider fields below
   * live as long as that instance. It implements the ActivityC contract by answering Hilt's
   * requests for member injection, child component builders and ViewModel keys.
   */
  private static final class ActivityCImpl extends DocApplication_HiltComponents.ActivityC {
    /**
     * Self-reference set by a field initializer, which Java runs before the constructor body, so
     * it is already non-null when initialize passes it into each SwitchingProvider and when the
     * fragment and view builders receive it.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent component reference. The injectors read shared bindings such as the preference
     * manager and navigation providers from it, and every SwitchingProvider and child builder is
     * handed this same instance.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Retained parent component reference, passed along unchanged to each SwitchingProvider and to
     * every child component builder this activity component creates.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not wrapped by DoubleCheck in initialize, so every get() on it constructs a new
     * SharedPrefMigrationUseCase; the splash injection wraps it in DoubleCheck.lazy, which limits
     * that to one construction per Lazy handed out.
     */
    private Provider<SharedPrefMigrationUseCase> sharedPrefMigrationUseCaseProvider;

    /**
     * This and the click-use-case providers that follow are wrapped by DoubleCheck.provider, so
     * the first get() builds the object and later calls on the same ActivityCImpl return that same
     * instance; a new activity component starts with fresh ones.
     */
    private Provider<GRAddPostAdapterClickUseCase> gRAddPostAdapterClickUseCaseProvider;

    private Provider<GRArticleAdapterClickUseCase> gRArticleAdapterClickUseCaseProvider;

    private Provider<GRBannerAdapterClickUseCase> gRBannerAdapterClickUseCaseProvider;

    private Provider<GRCmeAdapterClickUseCase> gRCmeAdapterClickUseCaseProvider;

    private Provider<GRConnectionAdapterClickUseCase> gRConnectionAdapterClickUseCaseProvider;

    private Provider<GRCoreClickUseCase> gRCoreClickUseCaseProvider;

    private Provider<GRDocTalkAdapterClickUseCase> gRDocTalkAdapterClickUseCaseProvider;

    private Provider<GRDrugSampleAdapterClickUseCase> gRDrugSampleAdapterClickUseCaseProvider;

    private Provider<GREPharmaAdapterClickUseCase> gREPharmaAdapterClickUseCaseProvider;

    private Provider<GREventAdapterClickUseCase> gREventAdapterClickUseCaseProvider;

    private Provider<GRFeedAdapterClickUseCase> gRFeedAdapterClickUseCaseProvider;

    private Provider<GRFeedImageAdapterClickUseCase> gRFeedImageAdapterClickUseCaseProvider;

    private Provider<GRFeedItemPostProgressAdapterClickUseCase> gRFeedItemPostProgressAdapterClickUseCaseProvider;

    private Provider<GRGameAdapterClickUseCase> gRGameAdapterClickUseCaseProvider;

    private Provider<GRHealthCardAdapterClickUseCase> gRHealthCardAdapterClickUseCaseProvider;

    private Provider<GRLayoutClickUseCase> gRLayoutClickUseCaseProvider;

    private Provider<GRMediaPreviewAdapterClickUseCase> gRMediaPreviewAdapterClickUseCaseProvider;

    private Provider<GRNudgeCompleteAdapterClickUseCase> gRNudgeCompleteAdapterClickUseCaseProvider;

    private Provider<GRNudgeCompleteProfileAdapterClickUseCase> gRNudgeCompleteProfileAdapterClickUseCaseProvider;

    private Provider<GRNudgeGenericAdapterClickUseCase> gRNudgeGenericAdapterClickUseCaseProvider;

    private Provider<GROnlineEventAdapterClickUseCase> gROnlineEventAdapterClickUseCaseProvider;

    private Provider<GRQuickItemsAdapterClickUseCase> gRQuickItemsAdapterClickUseCaseProvider;

    private Provider<GRRepostArticleAdapterClickUseCase> gRRepostArticleAdapterClickUseCaseProvider;

    private Provider<GRRepostDocTalkAdapterClickUseCase> gRRepostDocTalkAdapterClickUseCaseProvider;

    private Provider<GRRepostFeedAdapterClickUseCase> gRRepostFeedAdapterClickUseCaseProvider;

    private Provider<GRRepostWebinarAdapterClickUseCase> gRRepostWebinarAdapterClickUseCaseProvider;

    private Provider<GRStoryAdapterClickUseCase> gRStoryAdapterClickUseCaseProvider;

    private Provider<GRTherapeuticAdapterClickUseCase> gRTherapeuticAdapterClickUseCaseProvider;

    private Provider<GRWebinarAdapterClickUseCase> gRWebinarAdapterClickUseCaseProvider;

    /**
     * Also memoized through DoubleCheck; it maps to id 19 in the SwitchingProvider switch.
     */
    private Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

    /**
     * The two parent references are stored before initialize runs because every SwitchingProvider
     * created there captures them; reversing the order would leave those providers holding null
     * parents.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs once per component; calling it again would replace the memoized providers and drop
      // any instances they had already built.
      initialize(activityParam);

    }

    /**
     * Assigns every provider field, pairing each with the integer id that SwitchingProvider.get()
     * switches on. Creating these providers builds no use case yet; objects are made only when a
     * provider's get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Plain SwitchingProvider with id 0 and no DoubleCheck wrapper, so it is the one provider
      // field here without per-component caching.
      this.sharedPrefMigrationUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      // DoubleCheck.provider adds lazy single creation, guarded by double-checked locking, on top
      // of the SwitchingProvider; for example, two adapters asking for this use case in the same
      // activity receive the same object built by case 2.
      this.gRAddPostAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRAddPostAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.gRConnectionAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRConnectionAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.gREPharmaAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GREPharmaAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.gRCmeAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRCmeAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.gRArticleAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRArticleAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.gRNudgeCompleteAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRNudgeCompleteAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.gRBannerAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRBannerAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.gRQuickItemsAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRQuickItemsAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.gRDrugSampleAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRDrugSampleAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.gRTherapeuticAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRTherapeuticAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      this.gRNudgeCompleteProfileAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRNudgeCompleteProfileAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
      this.gRFeedAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRFeedAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
      this.gRFeedImageAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRFeedImageAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14));
      this.gRHealthCardAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRHealthCardAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
      this.gRWebinarAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRWebinarAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
      this.gRDocTalkAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRDocTalkAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17));
      this.gREventAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GREventAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 18));
      // Id 19 sits among the click use cases but builds MaskHandlerUseCase; the id, not the
      // field's position in this list, decides what get() returns.
      this.maskHandlerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MaskHandlerUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 19));
      this.gRFeedItemPostProgressAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRFeedItemPostProgressAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20));
      this.gRMediaPreviewAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRMediaPreviewAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 21));
      this.gRNudgeGenericAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRNudgeGenericAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 22));
      this.gRGameAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRGameAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 23));
      this.gRCoreClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRCoreClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 24));
      this.gRRepostFeedAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRRepostFeedAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 25));
      this.gRRepostArticleAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRRepostArticleAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 26));
      this.gRRepostWebinarAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRRepostWebinarAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 27));
      this.gRRepostDocTalkAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRRepostDocTalkAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 28));
      this.gRStoryAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRStoryAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 29));
      this.gROnlineEventAdapterClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GROnlineEventAdapterClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 30));
      // Assigned last yet carrying id 1: ids follow the switch cases, not assignment order, so
      // adding a binding means picking an unused id here and adding a matching case in get(); a
      // missing case surfaces only at the first get() as an AssertionError.
      this.gRLayoutClickUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GRLayoutClickUseCase>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * Builds the object Hilt's default ViewModel factory uses by combining the key set from
     * getViewModelKeys with a new ViewModelCBuilder. That builder gets only the singleton and
     * retained components, not this activity component, so ViewModel components created through it
     * are never handed activityCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns the keys of the eight ViewModel classes listed, each taken from that class's
     * KeyModule provide() call; Hilt checks a requested ViewModel against this set to decide
     * whether to create it through the ViewModel component. A new ImmutableSet is built on every
     * call, and a duplicate key would collapse into one entry.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CommunityTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GRViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostTopicListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebinarViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call, with the same two parents as in
     * getHiltInternalFactoryFactory, so each caller gets its own builder.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Unlike the ViewModel builder, fragment and view builders receive activityCImpl, so the
     * components they build are handed this activity component along with the two parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same three references as the fragment builder; each call returns a new ViewCBuilder.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Entry point Hilt uses for a DCBaseActivity; it delegates to the private method that performs
     * the field writes and discards the returned instance.
     */
    @Override
    public void injectDCBaseActivity(DCBaseActivity dCBaseActivity) {
      injectDCBaseActivity2(dCBaseActivity);
    }

    @Override
    public void injectDCSplashActivity(DCSplashActivity dCSplashActivity) {
      injectDCSplashActivity2(dCSplashActivity);
    }

    @Override
    public void injectDCLandingHomeScreen(DCLandingHomeScreen dCLandingHomeScreen) {
      injectDCLandingHomeScreen2(dCLandingHomeScreen);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      injectNavigationActivity2(navigationActivity);
    }

    /**
     * Writes six members in a fixed order. The preference manager and navigation come from the
     * singleton component's providers, the two response use cases come from this component's
     * helper methods, and both legacy mappers are created with new, so each injected activity gets
     * its own mapper objects.
     */
    private DCBaseActivity injectDCBaseActivity2(DCBaseActivity instance) {
      DCBaseActivity_MembersInjector.injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCase());
      DCBaseActivity_MembersInjector.injectPrefManager(instance, singletonCImpl.sharedPrefManagerProvider.get());
      DCBaseActivity_MembersInjector.injectNavigation(instance, singletonCImpl.bindNavigationManagerProvider.get());
      DCBaseActivity_MembersInjector.injectLegacyAssociationErrorMapper(instance, new LegacyAssociationProcessSubmissionErrorDataModelMapper());
      DCBaseActivity_MembersInjector.injectGlobalActionResponseUseCase(instance, globalActionResponseUseCase());
      DCBaseActivity_MembersInjector.injectLegacyActionDataModelMapper(instance, new LegacyActionDataModelMapper());
      return instance;
    }

    /**
     * Performs the same six base-activity writes as injectDCBaseActivity2, then two
     * splash-specific ones; a member added to the base injection must be added to each of the
     * three methods that repeat this block.
     */
    private DCSplashActivity injectDCSplashActivity2(DCSplashActivity instance) {
      DCBaseActivity_MembersInjector.injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCase());
      DCBaseActivity_MembersInjector.injectPrefManager(instance, singletonCImpl.sharedPrefManagerProvider.get());
      DCBaseActivity_MembersInjector.injectNavigation(instance, singletonCImpl.bindNavigationManagerProvider.get());
      DCBaseActivity_MembersInjector.injectLegacyAssociationErrorMapper(instance, new LegacyAssociationProcessSubmissionErrorDataModelMapper());
      DCBaseActivity_MembersInjector.injectGlobalActionResponseUseCase(instance, globalActionResponseUseCase());
      DCBaseActivity_MembersInjector.injectLegacyActionDataModelMapper(instance, new LegacyActionDataModelMapper());
      // DoubleCheck.lazy defers creation until the activity first calls get() on the Lazy and then
      // returns that same object; because the underlying provider is unscoped, an injection into
      // another splash activity gets a separate Lazy and a separate use case.
      DCSplashActivity_MembersInjector.injectSharedPrefMigrationUseCase(instance, DoubleCheck.lazy(sharedPrefMigrationUseCaseProvider));
      // Lazy wrapper over the singleton preference provider, unlike the eager get() used for the
      // base prefManager member above, so this member does not resolve the provider until first
      // read.
      DCSplashActivity_MembersInjector.injectSharedPref(instance, DoubleCheck.lazy(singletonCImpl.sharedPrefManagerProvider));
      return instance;
    }

    /**
     * Only the six base-activity members; this component injects no screen-specific members into
     * DCLandingHomeScreen.
     */
    private DCLandingHomeScreen injectDCLandingHomeScreen2(DCLandingHomeScreen instance) {
      DCBaseActivity_MembersInjector.injectGlobalErrorResponseUseCase(instance, globalErrorResponseUseCase());
      DCBaseActivity_MembersInjector.injectPrefManager(instance, singletonCImpl.sharedPrefManagerProvider.get());
      DCBaseActivity_MembersInjector.injectNavigation(instance, singletonCImpl.bindNavigationManagerProvider.get());
      DCBaseActivity_MembersInjector.injectLegacyAssociationErrorMapper(instance, new LegacyAssociationProcessSubmissionErrorDataModelMapper());
      DCBaseActivity_MembersInjector.injectGlobalActionResponseUseCase(instance, globalActionResponseUseCase());
      DCBaseActivity_MembersInjector.injectLegacyActionDataModelMapper(instance, new LegacyActionDataModelMapper());
      return instance;
    }

    /**
     * Injects a single member, the navigator from the singleton component's
     * provideNavigationProvider, and none of the base-activity members.
     */
    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      NavigationActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigationProvider.get());
      return instance;
    }

    /**
     * Maps an integer id to a constructor call so one class serves as the factory for every
     * binding set up in initialize. It is static, so it works only through the component
     * references it was given rather than an enclosing instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Chosen at construction and fixed afterwards; it must match one case in get(), where 0
       * through 30 are in use.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Each call runs the case for this id and returns a new object; caching, where present,
       * comes only from the DoubleCheck wrapper around the provider. The cast to T is unchecked,
       * so an id paired with the wrong field type would fail with ClassCastException where the
       * caller uses the value, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.qualetro.domain.core.SharedPrefMigrationUseCase 
          // Reached on every get() of sharedPrefMigrationUseCaseProvider, because that provider
          // has no DoubleCheck wrapper.
          return (T) new SharedPrefMigrationUseCase();

          case 1: // com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase 
          // Id 1 is bound in initialize to gRLayoutClickUseCaseProvider, the last field assigned
          // there.
          return (T) new GRLayoutClickUseCase();

          case 2: // com.qualetro.feature.composite.grandround.usecase.GRAddPostAdapterClickUseCase 
          return (T) new GRAddPostAdapterClickUseCase();

          case 3: // com.qualetro.feature.composite.grandround.usecase.GRConnectionAdapterClickUseCase 
          return (T) new GRConnectionAdapterClickUseCase();

          case 4: // com.qualetro.feature.composite.grandround.usecase.GREPharmaAdapterClickUseCase 
          return (T) new GREPharmaAdapterClickUseCase();

          case 5: // com.qualetro.feature.composite.grandround.usecase.GRCmeAdapterClickUseCase 
          return (T) new GRCmeAdapterClickUseCase();

          case 6: // com.qualetro.feature.composite.grandround.usecase.GRArticleAdapterClickUseCase 
          return (T) new GRArticleAdapterClickUseCase();

          case 7: // com.qualetro.feature.composite.grandround.usecase.GRNudgeCompleteAdapterClickUseCase 
          return (T) new GRNudgeCompleteAdapterClickUseCase();

          case 8: // com.qualetro.feature.composite.grandround.usecase.GRBannerAdapterClickUseCase 
          return (T) new GRBannerAdapterClickUseCase();

          case 9: // com.qualetro.feature.composite.grandround.usecase.GRQuickItemsAdapterClickUseCase 
          return (T) new GRQuickItemsAdapterClickUseCase();

          case 10: // com.qualetro.feature.composite.grandround.usecase.GRDrugSampleAdapterClickUseCase 
          return (T) new GRDrugSampleAdapterClickUseCase();

          case 11: // com.qualetro.feature.composite.grandround.usecase.GRTherapeuticAdapterClickUseCase 
          return (T) new GRTherapeuticAdapterClickUseCase();

          case 12: // com.qualetro.feature.composite.grandround.usecase.GRNudgeCompleteProfileAdapterClickUseCase 
          return (T) new GRNudgeCompleteProfileAdapterClickUseCase();

          case 13: // com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase 
          return (T) new GRFeedAdapterClickUseCase();

          case 14: // com.qualetro.feature.composite.grandround.usecase.GRFeedImageAdapterClickUseCase 
          return (T) new GRFeedImageAdapterClickUseCase();

          case 15: // com.qualetro.feature.composite.grandround.usecase.GRHealthCardAdapterClickUseCase 
          return (T) new GRHealthCardAdapterClickUseCase();

          case 16: // com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCase 
          return (T) new GRWebinarAdapterClickUseCase();

          case 17: // com.qualetro.feature.composite.grandround.usecase.GRDocTalkAdapterClickUseCase 
          return (T) new GRDocTalkAdapterClickUseCase();

          case 18: // com.qualetro.feature.composite.grandround.usecase.GREventAdapterClickUseCase 
          return (T) new GREventAdapterClickUseCase();

          case 19: // com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase 
          // Case 19 backs maskHandlerUseCaseProvider.
          return (T) new MaskHandlerUseCase();

          case 20: // com.qualetro.feature.composite.grandround.usecase.GRFeedItemPostProgressAdapterClickUseCase 
          return (T) new GRFeedItemPostProgressAdapterClickUseCase();

          case 21: // com.qualetro.feature.composite.grandround.usecase.GRMediaPreviewAdapterClickUseCase 
          return (T) new GRMediaPreviewAdapterClickUseCase();

          case 22: // com.qualetro.feature.composite.grandround.usecase.GRNudgeGenericAdapterClickUseCase 
          return (T) new GRNudgeGenericAdapterClickUseCase();

          case 23: // com.qualetro.feature.composite.grandround.usecase.GRGameAdapterClickUseCase 
          return (T) new GRGameAdapterClickUseCase();

          case 24: // com.qualetro.feature.composite.grandround.usecase.GRCoreClickUseCase 
          return (T) new GRCoreClickUseCase();

          case 25: // com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase 
          return (T) new GRRepostFeedAdapterClickUseCase();

          case 26: // com.qualetro.feature.composite.grandround.usecase.GRRepostArticleAdapterClickUseCase 
          return (T) new GRRepostArticleAdapterClickUseCase();

          case 27: // com.qualetro.feature.composite.grandround.usecase.GRRepostWebinarAdapterClickUseCase 
          return (T) new GRRepostWebinarAdapterClickUseCase();

          case 28: // com.qualetro.feature.composite.grandround.usecase.GRRepostDocTalkAdapterClickUseCase 
          return (T) new GRRepostDocTalkAdapterClickUseCase();

          case 29: // com.qualetro.feature.composite.grandround.usecase.GRStoryAdapterClickUseCase 
          return (T) new GRStoryAdapterClickUseCase();

          case 30: // com.qualetro.feature.composite.grandround.usecase.GROnlineEventAdapterClickUseCase 
          return (T) new GROnlineEventAdapterClickUseCase();

          // Any id without a case, such as 31, reaches here and throws AssertionError carrying
          // that id, at the first get() rather than when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
