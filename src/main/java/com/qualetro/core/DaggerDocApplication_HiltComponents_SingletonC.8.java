/*
 * Builds the application's dependency graph. A Builder collects module instances, fills in
 * defaults for any left unset, and hands them to a SingletonCImpl. Activity-retained and fragment
 * components sit below that component and hold references back to it. Each of those lower
 * components resolves its bindings through a nested SwitchingProvider, which maps an integer id to
 * one construction recipe, so a provider stores only its component references and that id.
 * Fragment-level adapters take shared objects such as the image loader, media player controller
 * and localization manager from the singleton component. A FragmentCBuilder needs a non-null
 * Fragment before build() runs.
 */
package com.qualetro.core;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import com.qualetro.data.cache.di.HiltWrapper_BindModule;
import com.qualetro.data.cache.pref.di.DataModule;
import com.qualetro.data.composite.grandround.di.NetworkModule;
import com.qualetro.di.modules.AppNavigationModule;
import com.qualetro.di.modules.ApplicationModule;
import com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRCommunityCarouselCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFilterListDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRMediaPreviewDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrConnectionSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrEPharmaSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrTherapeuticDrugItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.factory.CommunityPostTabCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostCmeDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostDocTalkDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostFeedDeleteDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostWebinarDelegateAdapter;
import com.qualetro.feature.composite.posting.PostTopicAdapterManager;
import com.qualetro.feature.core.adapter.RadioButtonDelegateAdapter;
import com.qualetro.feature.core.analytics.AnalyticsUIInfo;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;
import com.qualetro.media.player.di.ExoModule;
import com.qualetro.mychat.ui.filter.adapter.FilterCategoryBottomSheetDelegateAdapter;
import com.qualetro.mychat.ui.filter.adapter.FilterSubCategoryBottomSheetDelegateAdapter;
import com.qualetro.mychat.ui.filter.adapter.factory.FilterBottomSheetAdapterManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Acts only as a container for nested types and has no fields of its own.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {

  /**
   * Collects module instances for build(). Only four of them are kept in fields. The setters
   * marked deprecated null-check their argument and then drop it.
   */
  public static final class Builder {
    /**
     * This is the one module that must be supplied, because build() fails when it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * This field's type is the imported pref DataModule, not the db DataModule. Null means build()
     * creates a default instance.
     */
    private DataModule dataModule;

    private ExoModule exoModule;

    private NetworkModule networkModule;

    /**
     * The private constructor stops code outside the enclosing class from calling new Builder().
     */
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // The argument is discarded, but passing null still throws NullPointerException, so every
      // setter in this Builder rejects null.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataModule(com.qualetro.data.cache.db.di.DataModule dataModule) {
      // This overload shares the name of the dataModule setter that stores its argument but takes
      // a different type. Java picks the overload by the argument's static type, so a db
      // DataModule lands here and leaves the stored field unchanged.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(com.qualetro.data.network.di.NetworkModule networkModule) {
      // networkModule has three overloads, one per NetworkModule class, and only the overload
      // taking the imported composite NetworkModule writes a field.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(com.qualetro.data.onboarding.di.NetworkModule networkModule) {
      // Like the other discarded overloads, this only enforces non-null and returns the same
      // Builder for chaining.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appNavigationModule(AppNavigationModule appNavigationModule) {
      Preconditions.checkNotNull(appNavigationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_BindModule(HiltWrapper_BindModule hiltWrapper_BindModule) {
      Preconditions.checkNotNull(hiltWrapper_BindModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Required before build(). A second call replaces the earlier instance, and null throws at
     * once instead of failing later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * This overload takes the imported com.qualetro.data.cache.pref.di.DataModule, which is kept
     * for build(). The same-named overload that takes the db DataModule only null-checks and
     * discards its argument.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Optional: if this is never called, build() falls back to new ExoModule().
     */
    public Builder exoModule(ExoModule exoModule) {
      this.exoModule = Preconditions.checkNotNull(exoModule);
      return this;
    }

    /**
     * Stores the composite NetworkModule that build() forwards. If left unset, a default instance
     * is created.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The order matters. The required context module is checked first, so a missing one fails
     * before any default is created. Then each null optional module is replaced by a new instance,
     * and all four are passed on. Example: with only applicationContextModule set, SingletonCImpl
     * receives that module plus new DataModule, ExoModule and NetworkModule instances. A second
     * build() on the same Builder reuses those three defaults, because the first call wrote them
     * into the fields.
     */
    public DocApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule() was never called. No component is created in that
      // case.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        // A default is written back to the field, not held in a local, so later build() calls see
        // it as already set.
        this.dataModule = new DataModule();
      }
      if (exoModule == null) {
        this.exoModule = new ExoModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Callers only see the abstract SingletonC type, so the concrete class can stay private.
      return new SingletonCImpl(applicationContextModule, dataModule, exoModule, networkModule);
    }
  }

  /**
   * Sits below the singleton component. It keeps a reference to its parent and supplies one
   * ActivityRetainedLifecycle per instance, created on first request.
   */
  private static final class ActivityRetainedCImpl extends DocApplication_HiltComponents.ActivityRetainedC {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * singletonCImpl must be assigned before initialize(), because the provider built there
     * captures it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider caches the first result, so every later get() on this component
      // returns the same lifecycle object. Id 0 selects the lifecycle case in SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));

    }

    /**
     * Each call returns a new ActivityCBuilder tied to this component and its singleton parent.
     * Activity components therefore share this component's lifecycle provider.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs the lifecycle factory through case 0. Later calls return the cached
      // object from DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Resolves bindings by id for this component. Only id 0 is handled, and any other id throws
     * AssertionError from get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call re-evaluates the switch. Caching comes only from the DoubleCheck wrapper
        // around this provider.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Supplies delegate adapters and adapter-manager factories for one fragment. It reads shared
   * objects from singletonCImpl.
   */
  private static final class FragmentCImpl extends DocApplication_HiltComponents.FragmentC {

    /**
     * This self-reference is set before the constructor body runs, so the SwitchingProviders
     * created in the constructor get a non-null component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Unlike the activity-retained provider, these three fields are not wrapped in DoubleCheck, so
     * each get() builds a new adapter.
     */
    private Provider<GRAutoCommentDelegateAdapter> gRAutoCommentDelegateAdapterProvider;

    private Provider<GRMediaPreviewDelegateAdapter> gRMediaPreviewDelegateAdapterProvider;

    private Provider<GrPollDelegateAdapter> grPollDelegateAdapterProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      // Ids 2, 3 and 5 must match the cases in SwitchingProvider.get(). A mismatched id would
      // construct the wrong type behind an unchecked cast.
      this.gRAutoCommentDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, fragmentCImpl, 2);
      this.grPollDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, fragmentCImpl, 3);
      this.gRMediaPreviewDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, fragmentCImpl, 5);
    }

    /**
     * Maps ids 0 to 24 to construction code. Cases 0, 22 and 23 return factory objects instead of
     * adapters, and any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() runs the matching case again, so objects built here are fresh on every call
        // unless a caller caches them.
        switch (id) {
          case 0: // com.qualetro.feature.composite.grandround.adapter.factory.CommunityPostTabCompositeAdapterManager.Factory 
          // The Factory itself holds no adapters. Each createCommunityPostCompositeAdapter call
          // fetches the nested adapters from fragmentCImpl methods at that moment, adds new
          // Loading and Empty adapters, and passes the caller's analyticsUIInfo as the last
          // argument.
          return (T) new CommunityPostTabCompositeAdapterManager.Factory() {
            @Override
            public CommunityPostTabCompositeAdapterManager createCommunityPostCompositeAdapter(AnalyticsUIInfo analyticsUIInfo) {
              return new CommunityPostTabCompositeAdapterManager(SwitchingProvider.this.fragmentCImpl.grQuickActionNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRFeedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grWebinarSingleItemDelegateAdapter(), new LoadingDelegateAdapter(), new EmptyDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRFeedItemProgressDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grDocTalkDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRRepostDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grCmeSingleItemDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRDrugSampleDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grBannerNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grEPharmaNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grConnectionNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRNudgeGenericType2DelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRArticleDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grTherapeuticNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grGameDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRHealthCardDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRHealthCardFestiveDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRHealthCardEditableDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRHealthCardDefaultDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRCommunityCardDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gREventDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gREditorChoiceDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grHCFDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRNudgeCommunityCarouselDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRSurveyDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gROnlineEventDelegateAdapter(), analyticsUIInfo);
            }
          };

          case 1: // com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter 
          // The image loader is resolved now, but the auto-comment provider itself is passed in,
          // so the feed-comment adapter can request GRAutoCommentDelegateAdapter instances later.
          // Each of those requests gets a new one (case 2).
          return (T) new GRFeedCommentDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get(), fragmentCImpl.gRAutoCommentDelegateAdapterProvider);

          case 2: // com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter 
          return (T) new GRAutoCommentDelegateAdapter();

          case 3: // com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter 
          return (T) new GrPollDelegateAdapter();

          case 4: // com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter 
          // This mixes lazy and eager inputs. The media-preview and poll providers and the raw
          // image-loader Provider are passed as providers, while the media player controller and
          // interactor are resolved once during this call.
          return (T) new GRRepostFeedDelegateAdapter(fragmentCImpl.gRMediaPreviewDelegateAdapterProvider, fragmentCImpl.grPollDelegateAdapterProvider, (Provider) singletonCImpl.imageLoaderImplProvider, singletonCImpl.bindMediaPlayerControllerProvider.get(), singletonCImpl.bindGRInteractorProvider.get());

          case 5: // com.qualetro.feature.composite.grandround.adapter.GRMediaPreviewDelegateAdapter 
          // Layout parameters come from a fragmentCImpl helper and the loader from the singleton
          // component. Each get() through gRMediaPreviewDelegateAdapterProvider therefore makes a
          // new adapter with these inputs.
          return (T) new GRMediaPreviewDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get(), fragmentCImpl.mediaLayoutParamsHelper());

          case 6: // com.qualetro.feature.composite.grandround.adapter.repost.GrRepostWebinarDelegateAdapter 
          // Passes the image-loader provider itself, not an instance, while the media player
          // controller is resolved now.
          return (T) new GrRepostWebinarDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, singletonCImpl.bindMediaPlayerControllerProvider.get());

          case 7: // com.qualetro.feature.composite.grandround.adapter.repost.GRRepostArticleDelegateAdapter 
          return (T) new GRRepostArticleDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider);

          case 8: // com.qualetro.feature.composite.grandround.adapter.repost.GrRepostCmeDelegateAdapter 
          // Takes three singleton-level objects: the localization manager and gradient-drawable
          // cache are resolved immediately, and the image loader is passed as a provider.
          return (T) new GrRepostCmeDelegateAdapter(singletonCImpl.provideLocalizationManagerProvider.get(), (Provider) singletonCImpl.imageLoaderImplProvider, singletonCImpl.gradientDrawableCacheManagerProvider.get());

          case 9: // com.qualetro.feature.composite.grandround.adapter.repost.GrRepostDocTalkDelegateAdapter 
          return (T) new GrRepostDocTalkDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, singletonCImpl.bindMediaPlayerControllerProvider.get());

          case 10: // com.qualetro.feature.composite.grandround.adapter.repost.GrRepostFeedDeleteDelegateAdapter 
          // Needs no dependencies, so each get() is just a constructor call.
          return (T) new GrRepostFeedDeleteDelegateAdapter();

          case 11: // com.qualetro.feature.composite.grandround.adapter.GrEPharmaSingleItemDelegateAdapter 
          // Receives the image loader as a provider and resolves it whenever the adapter calls
          // get().
          return (T) new GrEPharmaSingleItemDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider);

          case 12: // com.qualetro.feature.composite.grandround.adapter.GrConnectionSingleItemDelegateAdapter 
          return (T) new GrConnectionSingleItemDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider);

          case 13: // com.qualetro.feature.composite.grandround.adapter.GrTherapeuticDrugItemDelegateAdapter 
          // Unlike the neighbouring cases, this adapter receives an already-resolved image loader
          // instance.
          return (T) new GrTherapeuticDrugItemDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());

          case 14: // com.qualetro.feature.composite.grandround.adapter.GRFilterListDelegateAdapter 
          // Constructed with no arguments, and a new instance is made on each get().
          return (T) new GRFilterListDelegateAdapter();

          case 15: // com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter 
          // Both game adapters take the image loader lazily through the provider, not as an
          // instance.
          return (T) new GrGameSingleItemDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider);

          case 16: // com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter 
          return (T) new GrGameMultipleItemDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider);

          case 17: // com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter 
          // The four editor-choice adapters in cases 17 to 20 each get the resolved image loader
          // at construction.
          return (T) new GREditorChoiceArticleDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());

          case 18: // com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter 
          return (T) new GREditorChoiceCaseDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());

          case 19: // com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter 
          return (T) new GREditorChoiceSingleArticleDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());

          case 20: // com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter 
          return (T) new GREditorChoiceSingleCaseDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());

          case 21: // com.qualetro.feature.composite.grandround.adapter.GRCommunityCarouselCardDelegateAdapter 
          // Gets the image loader resolved at the moment this case runs.
          return (T) new GRCommunityCarouselCardDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());

          case 22: // com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager.Factory 
          // Follows the same pattern as case 0 with a longer argument list that adds add-post,
          // story and no-story adapters. The adapters are fetched on each
          // createHomeTabGRCompositeAdapterManager call, and new Loading and Empty adapters are
          // made per call.
          return (T) new HomeTabGRCompositeAdapterManager.Factory() {
            @Override
            public HomeTabGRCompositeAdapterManager createHomeTabGRCompositeAdapterManager(
                AnalyticsUIInfo analyticsUIInfo) {
              return new HomeTabGRCompositeAdapterManager(SwitchingProvider.this.fragmentCImpl.gRFeedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRAddPostDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grQuickActionNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRNudgeGenericType1DelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRDrugSampleDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grBannerNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grEPharmaNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grConnectionNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grWebinarSingleItemDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRNudgeGenericType2DelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRArticleDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grCmeSingleItemDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grTherapeuticNestedDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grGameDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRHealthCardDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRHealthCardFestiveDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRHealthCardEditableDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRHealthCardDefaultDelegateAdapter(), new LoadingDelegateAdapter(), new EmptyDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRCommunityCardDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gREventDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gREditorChoiceDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grHCFDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRFeedItemProgressDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grDocTalkDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRNudgeCommunityCarouselDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRSurveyDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gRRepostDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grNoStoryDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.grStoryDelegateAdapter(), SwitchingProvider.this.fragmentCImpl.gROnlineEventDelegateAdapter(), analyticsUIInfo);
            }
          };

          case 23: // com.qualetro.feature.composite.posting.PostTopicAdapterManager.Factory 
          return (T) new PostTopicAdapterManager.Factory() {
            @Override
            public PostTopicAdapterManager createPostTopicCompositeAdapter(AnalyticsUIInfo analyticsUIInfo) {
              // Each factory call builds its own RadioButtonDelegateAdapter, so two managers never
              // share one.
              return new PostTopicAdapterManager(new RadioButtonDelegateAdapter(), analyticsUIInfo);
            }
          };

          case 24: // com.qualetro.mychat.ui.filter.adapter.factory.FilterBottomSheetAdapterManager 
          // Returns the manager directly instead of a factory. Each get() creates it with new
          // category and subcategory adapters.
          return (T) new FilterBottomSheetAdapterManager(new FilterCategoryBottomSheetDelegateAdapter(), new FilterSubCategoryBottomSheetDelegateAdapter());

          // Reached only when a provider was created with an id outside 0 to 24.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Captures the three parent components when it is created and needs a Fragment before build().
   */
  private static final class FragmentCBuilder implements DocApplication_HiltComponents.FragmentC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called, and a later call replaces the earlier value.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws here at once, not at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DocApplication_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called, so no component is ever created without a Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() makes a new FragmentCImpl, so two fragments never share the unscoped adapter
      // providers created in its constructor.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
