/*
 * Builds and injects the dependencies for fragment screens through a Hilt fragment component.
 * FragmentCImpl stores references to the singleton, activity-retained and activity components, and
 * in initialize it creates one SwitchingProvider per binding, each tagged with an integer id.
 * Every get() on those providers runs SwitchingProvider.get, whose switch on the id builds
 * delegate adapters, adapter-manager factories or the filter adapter manager. Each public inject
 * method hands off to a private helper that writes fields through the fragment's MembersInjector.
 * Those fields come from the parent components either at once through get() or later through
 * DoubleCheck.lazy. The constructor must finish initialize before any injection or get() call,
 * because the helpers and lambdas read the provider fields it assigns.
 */
package com.qualetro.core;

import androidx.fragment.app.Fragment;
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
import com.qualetro.feature.composite.grandround.dialog.EditHealthCardBottomSheetDialog;
import com.qualetro.feature.composite.grandround.dialog.EditHealthCardBottomSheetDialog_MembersInjector;
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog;
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog_MembersInjector;
import com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment;
import com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment_MembersInjector;
import com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment;
import com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment_MembersInjector;
import com.qualetro.feature.composite.grandround.fragments.GameDetailsFragment;
import com.qualetro.feature.composite.grandround.fragments.GameLeaderboardFragment;
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment;
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment_MembersInjector;
import com.qualetro.feature.composite.posting.PostTopicAdapterManager;
import com.qualetro.feature.composite.posting.SelectPostTopicFragment;
import com.qualetro.feature.composite.posting.SelectPostTopicFragment_MembersInjector;
import com.qualetro.feature_two.fragments.Feature2StartFragment;
import com.qualetro.feature_two.fragments.Feature2StartFragment_MembersInjector;
import com.qualetro.mychat.ui.community.fragments.CommunityDetailFragment;
import com.qualetro.mychat.ui.filter.FilterBottomSheetFragment;
import com.qualetro.mychat.ui.filter.FilterBottomSheetFragment_MembersInjector;
import com.qualetro.mychat.ui.filter.adapter.factory.FilterBottomSheetAdapterManager;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Top-level holder that nests the Hilt component implementations, including the fragment-level
 * component below.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component that resolves bindings for fragment injection. It reaches
   * longer-lived bindings through the three parent component references it stores.
   */
  private static final class FragmentCImpl extends DocApplication_HiltComponents.FragmentC {
    /**
     * Source of app-wide providers used by the inject helpers, such as localization, navigation,
     * the GR interactor and the media player bindings.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed on to SwitchingProvider and ViewWithFragmentCBuilder. No binding in this class reads
     * it directly.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Supplies the view-model factory and the GR layout click use case provider that fragments
     * share with their activity.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to each SwitchingProvider, so the factory lambdas can read this
     * component's provider fields when they are invoked.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Wrapped in SingleCheck, so every get() after the first returns the same community-tab
     * factory for this component instance.
     */
    private Provider<CommunityPostTabCompositeAdapterManager.Factory> factoryProvider;

    /**
     * Unscoped provider: case 2 runs on each get() and returns a new adapter, so two managers
     * built from the factories never share an adapter object.
     */
    private Provider<GRAutoCommentDelegateAdapter> gRAutoCommentDelegateAdapterProvider;

    private Provider<GRFeedCommentDelegateAdapter> gRFeedCommentDelegateAdapterProvider;

    private Provider<GrPollDelegateAdapter> grPollDelegateAdapterProvider;

    private Provider<GRRepostFeedDelegateAdapter> gRRepostFeedDelegateAdapterProvider;

    private Provider<GRMediaPreviewDelegateAdapter> gRMediaPreviewDelegateAdapterProvider;

    private Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapterProvider;

    private Provider<GRRepostArticleDelegateAdapter> gRRepostArticleDelegateAdapterProvider;

    private Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapterProvider;

    private Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapterProvider;

    private Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapterProvider;

    private Provider<GrEPharmaSingleItemDelegateAdapter> grEPharmaSingleItemDelegateAdapterProvider;

    private Provider<GrConnectionSingleItemDelegateAdapter> grConnectionSingleItemDelegateAdapterProvider;

    private Provider<GrTherapeuticDrugItemDelegateAdapter> grTherapeuticDrugItemDelegateAdapterProvider;

    private Provider<GRFilterListDelegateAdapter> gRFilterListDelegateAdapterProvider;

    private Provider<GrGameSingleItemDelegateAdapter> grGameSingleItemDelegateAdapterProvider;

    private Provider<GrGameMultipleItemDelegateAdapter> grGameMultipleItemDelegateAdapterProvider;

    private Provider<GREditorChoiceArticleDelegateAdapter> gREditorChoiceArticleDelegateAdapterProvider;

    private Provider<GREditorChoiceCaseDelegateAdapter> gREditorChoiceCaseDelegateAdapterProvider;

    private Provider<GREditorChoiceSingleArticleDelegateAdapter> gREditorChoiceSingleArticleDelegateAdapterProvider;

    private Provider<GREditorChoiceSingleCaseDelegateAdapter> gREditorChoiceSingleCaseDelegateAdapterProvider;

    private Provider<GRCommunityCarouselCardDelegateAdapter> gRCommunityCarouselCardDelegateAdapterProvider;

    /**
     * Also cached with SingleCheck. The home-tab factory draws on the same unscoped adapter
     * providers as factoryProvider, so its managers still receive their own adapter instances.
     */
    private Provider<HomeTabGRCompositeAdapterManager.Factory> factoryProvider2;

    /**
     * Cached factory for post-topic managers, which use only the two editor-choice adapters with
     * ids 17 and 18.
     */
    private Provider<PostTopicAdapterManager.Factory> factoryProvider3;

    /**
     * Left unscoped here, so each get() builds a new manager. FilterBottomSheetFragment wraps it
     * in DoubleCheck.lazy, which defers creation and caches the result per injected fragment.
     */
    private Provider<FilterBottomSheetAdapterManager> filterBottomSheetAdapterManagerProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // The parent references are assigned before initialize because every SwitchingProvider
      // created there copies these fields. Running initialize first would leave those providers
      // holding null parents.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);
    }

    /**
     * Pairs each provider field with a switch id, and the id alone decides what get() returns. A
     * field typed for one adapter but given another id would compile and then fail with a
     * ClassCastException where the value is used. For example,
     * gRAutoCommentDelegateAdapterProvider gets id 2, and case 2 returns a new
     * GRAutoCommentDelegateAdapter.
     */
    private void initialize(final Fragment fragmentParam) {
      this.gRAutoCommentDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      this.gRFeedCommentDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
      this.grPollDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
      this.gRMediaPreviewDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5);
      this.gRRepostFeedDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
      this.grRepostWebinarDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
      this.gRRepostArticleDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7);
      this.grRepostCmeDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8);
      this.grRepostDocTalkDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9);
      this.grRepostFeedDeleteDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10);
      this.grEPharmaSingleItemDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11);
      this.grConnectionSingleItemDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12);
      this.grTherapeuticDrugItemDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13);
      this.gRFilterListDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14);
      this.grGameSingleItemDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15);
      this.grGameMultipleItemDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16);
      this.gREditorChoiceArticleDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17);
      this.gREditorChoiceCaseDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18);
      this.gREditorChoiceSingleArticleDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19);
      this.gREditorChoiceSingleCaseDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20);
      this.gRCommunityCarouselCardDelegateAdapterProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21);
      // The factories are assigned after the adapter providers, but that order is not required.
      // Their lambdas read the adapter fields only when a factory is invoked, which happens after
      // initialize has returned.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<CommunityPostTabCompositeAdapterManager.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<HomeTabGRCompositeAdapterManager.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<PostTopicAdapterManager.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
      // Id 24 is left without a caching wrapper here. Caching is added at the injection site
      // instead.
      this.filterBottomSheetAdapterManagerProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24);
    }

    /**
     * Empty body: this fragment receives no members from this component, but the method is still
     * needed to implement the FragmentC interface. The game details and leaderboard methods below
     * follow the same pattern.
     */
    @Override
    public void injectCommunityDetailFragment(CommunityDetailFragment communityDetailFragment) {
    }

    @Override
    public void injectGameDetailsFragment(GameDetailsFragment gameDetailsFragment) {
    }

    @Override
    public void injectGameLeaderboardFragment(GameLeaderboardFragment leaderboardFragment) {
    }

    @Override
    public void injectEditHealthCardBottomSheetDialog(
        EditHealthCardBottomSheetDialog editHealthCardBottomSheetDialog) {
      // Each public inject method forwards to a private helper that performs the field writes and
      // returns the instance. That return value is ignored here.
      injectEditHealthCardBottomSheetDialog2(editHealthCardBottomSheetDialog);
    }

    @Override
    public void injectSelectCountryBottomSheetDialog(
        SelectCountryBottomSheetDialog selectCountryBottomSheetDialog) {
      injectSelectCountryBottomSheetDialog2(selectCountryBottomSheetDialog);
    }

    @Override
    public void injectCmeResultsFragment(CmeResultsFragment cmeResultsFragment) {
      injectCmeResultsFragment2(cmeResultsFragment);
    }

    @Override
    public void injectCommunityPostsTabFragment(
        CommunityPostsTabFragment communityPostsTabFragment) {
      injectCommunityPostsTabFragment2(communityPostsTabFragment);
    }

    @Override
    public void injectGrandRoundFragment(GrandRoundFragment grandRoundFragment) {
      injectGrandRoundFragment2(grandRoundFragment);
    }

    @Override
    public void injectSelectPostTopicFragment(SelectPostTopicFragment selectPostTopicFragment) {
      injectSelectPostTopicFragment2(selectPostTopicFragment);
    }

    @Override
    public void injectFeature2StartFragment(Feature2StartFragment feature2StartFragment) {
      injectFeature2StartFragment2(feature2StartFragment);
    }

    @Override
    public void injectFilterBottomSheetFragment(
        FilterBottomSheetFragment filterBottomSheetFragment) {
      injectFilterBottomSheetFragment2(filterBottomSheetFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Defers to the activity component, so view models in these fragments are created through
      // the activity's internal factory setup.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on every call. It passes all four components so that view components
      // built from it can resolve fragment, activity and app bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private EditHealthCardBottomSheetDialog injectEditHealthCardBottomSheetDialog2(
        EditHealthCardBottomSheetDialog instance) {
      // Fetched eagerly with get(), so the localization manager is resolved during injection,
      // before the dialog first uses it.
      EditHealthCardBottomSheetDialog_MembersInjector.injectLocalizationManager(instance, singletonCImpl.provideLocalizationManagerProvider.get());
      return instance;
    }

    private SelectCountryBottomSheetDialog injectSelectCountryBottomSheetDialog2(
        SelectCountryBottomSheetDialog instance) {
      SelectCountryBottomSheetDialog_MembersInjector.injectLocalizationManager(instance, singletonCImpl.provideLocalizationManagerProvider.get());
      SelectCountryBottomSheetDialog_MembersInjector.injectLoader(instance, singletonCImpl.imageLoaderImplProvider.get());
      // selectCountryItemDelegateAdapter() is the same component method that case 24 calls when it
      // builds the filter adapter manager.
      SelectCountryBottomSheetDialog_MembersInjector.injectAdapter(instance, selectCountryItemDelegateAdapter());
      return instance;
    }

    private CmeResultsFragment injectCmeResultsFragment2(CmeResultsFragment instance) {
      CmeResultsFragment_MembersInjector.injectNavigation(instance, singletonCImpl.bindNavigationManagerProvider.get());
      // DoubleCheck.lazy hands the fragment a Lazy. Its first get() resolves the manager, and
      // later calls return that same value, unlike the eager get() on the line above.
      CmeResultsFragment_MembersInjector.injectLocalizationManager(instance, DoubleCheck.lazy(singletonCImpl.provideLocalizationManagerProvider));
      return instance;
    }

    private CommunityPostsTabFragment injectCommunityPostsTabFragment2(
        CommunityPostsTabFragment instance) {
      // factoryProvider is cached, so every fragment injected by this component gets the same
      // factory object. Each manager that factory creates still receives 19 new adapters.
      CommunityPostsTabFragment_MembersInjector.injectCompositeAdapterManagerFactory(instance, factoryProvider.get());
      // The remaining dependencies are Lazy wrappers, so none of them is resolved until the
      // fragment first asks for it.
      CommunityPostsTabFragment_MembersInjector.injectGrInteractor(instance, DoubleCheck.lazy(singletonCImpl.bindGRInteractorProvider));
      CommunityPostsTabFragment_MembersInjector.injectPlayerController(instance, DoubleCheck.lazy(singletonCImpl.bindMediaPlayerControllerProvider));
      CommunityPostsTabFragment_MembersInjector.injectLocalizationManager(instance, DoubleCheck.lazy(singletonCImpl.provideLocalizationManagerProvider));
      CommunityPostsTabFragment_MembersInjector.injectPoolManager(instance, DoubleCheck.lazy(singletonCImpl.mediaPlayerPoolManagerImplProvider));
      // Drawn from the activity component rather than the singleton component, unlike the other
      // dependencies in this helper.
      CommunityPostsTabFragment_MembersInjector.injectGrLayoutClickUseCase(instance, DoubleCheck.lazy(activityCImpl.gRLayoutClickUseCaseProvider));
      return instance;
    }

    private GrandRoundFragment injectGrandRoundFragment2(GrandRoundFragment instance) {
      GrandRoundFragment_MembersInjector.injectGrInteractor(instance, DoubleCheck.lazy(singletonCImpl.bindGRInteractorProvider));
      GrandRoundFragment_MembersInjector.injectPlayerController(instance, DoubleCheck.lazy(singletonCImpl.bindMediaPlayerControllerProvider));
      // The media player is taken eagerly with get(), while the player controller on the line
      // above stays Lazy.
      GrandRoundFragment_MembersInjector.injectMediaPlayer(instance, singletonCImpl.exoPlayerImplProvider.get());
      GrandRoundFragment_MembersInjector.injectLocalizationManager(instance, DoubleCheck.lazy(singletonCImpl.provideLocalizationManagerProvider));
      GrandRoundFragment_MembersInjector.injectGrLayoutClickUseCase(instance, DoubleCheck.lazy(activityCImpl.gRLayoutClickUseCaseProvider));
      // Uses the home-tab factory (id 22), not the community-tab factory, although both pass the
      // same 19 adapters.
      GrandRoundFragment_MembersInjector.injectCompositeAdapterManagerFactory(instance, factoryProvider2.get());
      GrandRoundFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.bindAnalyticsManagerProvider));
      GrandRoundFragment_MembersInjector.injectNavigation(instance, singletonCImpl.bindNavigationManagerProvider.get());
      GrandRoundFragment_MembersInjector.injectSharedPrefManager(instance, singletonCImpl.sharedPrefManagerProvider.get());
      return instance;
    }

    private SelectPostTopicFragment injectSelectPostTopicFragment2(SelectPostTopicFragment instance) {
      // Unlike the community-tab and grand-round helpers, this one takes the interactor and
      // localization manager eagerly rather than as Lazy.
      SelectPostTopicFragment_MembersInjector.injectGrInteractor(instance, singletonCImpl.bindGRInteractorProvider.get());
      SelectPostTopicFragment_MembersInjector.injectCompositeAdapterManagerFactory(instance, factoryProvider3.get());
      SelectPostTopicFragment_MembersInjector.injectLocalizationManager(instance, singletonCImpl.provideLocalizationManagerProvider.get());
      return instance;
    }

    private Feature2StartFragment injectFeature2StartFragment2(Feature2StartFragment instance) {
      // Uses provideNavigationProvider, a different singleton binding from the
      // bindNavigationManagerProvider used by the CME and grand-round helpers.
      Feature2StartFragment_MembersInjector.injectMainNavigator(instance, singletonCImpl.provideNavigationProvider.get());
      return instance;
    }

    private FilterBottomSheetFragment injectFilterBottomSheetFragment2(
        FilterBottomSheetFragment instance) {
      // Lazy over an unscoped provider. The first access runs case 24 and builds one manager, and
      // the Lazy returns that manager on later calls. A second injected fragment gets its own Lazy
      // and therefore its own manager.
      FilterBottomSheetFragment_MembersInjector.injectCompositeAdapterManager(instance, DoubleCheck.lazy(filterBottomSheetAdapterManagerProvider));
      FilterBottomSheetFragment_MembersInjector.injectLocalizationManager(instance, singletonCImpl.provideLocalizationManagerProvider.get());
      return instance;
    }

    /**
     * A single Provider class serves every binding in this component. The int id chosen in
     * initialize selects the branch that get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Valid ids run from 0 to 24, and any other value reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked, so correctness depends on each field's declared type matching
       * the id it was given in initialize.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.qualetro.feature.composite.grandround.adapter.factory.CommunityPostTabCompositeAdapterManager.Factory 
          // Returns a factory lambda. Each call with a comment callback runs get() on 19 unscoped
          // adapter providers, building 19 new adapters and a new manager. Arguments follow the
          // manager constructor's order, which here runs through ids 1 to 16 and then 19 to 21,
          // leaving out the editor-choice adapters 17 and 18.
          return (T) (CommunityPostTabCompositeAdapterManager.Factory) commentCallBack -> new CommunityPostTabCompositeAdapterManager(commentCallBack, fragmentCImpl.gRFeedCommentDelegateAdapterProvider.get(), fragmentCImpl.gRAutoCommentDelegateAdapterProvider.get(), fragmentCImpl.grPollDelegateAdapterProvider.get(), fragmentCImpl.gRRepostFeedDelegateAdapterProvider.get(), fragmentCImpl.gRMediaPreviewDelegateAdapterProvider.get(), fragmentCImpl.grRepostWebinarDelegateAdapterProvider.get(), fragmentCImpl.gRRepostArticleDelegateAdapterProvider.get(), fragmentCImpl.grRepostCmeDelegateAdapterProvider.get(), fragmentCImpl.grRepostDocTalkDelegateAdapterProvider.get(), fragmentCImpl.grRepostFeedDeleteDelegateAdapterProvider.get(), fragmentCImpl.grEPharmaSingleItemDelegateAdapterProvider.get(), fragmentCImpl.grConnectionSingleItemDelegateAdapterProvider.get(), fragmentCImpl.grTherapeuticDrugItemDelegateAdapterProvider.get(), fragmentCImpl.gRFilterListDelegateAdapterProvider.get(), fragmentCImpl.grGameSingleItemDelegateAdapterProvider.get(), fragmentCImpl.grGameMultipleItemDelegateAdapterProvider.get(), fragmentCImpl.gREditorChoiceSingleArticleDelegateAdapterProvider.get(), fragmentCImpl.gREditorChoiceSingleCaseDelegateAdapterProvider.get(), fragmentCImpl.gRCommunityCarouselCardDelegateAdapterProvider.get());

          case 1: // com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter 
          // Each adapter is built with a no-argument constructor, so every get() returns a
          // separate instance that shares no state with other callers.
          return (T) new GRFeedCommentDelegateAdapter();

          case 2: // com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter 
          return (T) new GRAutoCommentDelegateAdapter();

          case 3: // com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter 
          return (T) new GrPollDelegateAdapter();

          case 4: // com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter 
          return (T) new GRRepostFeedDelegateAdapter();

          case 5: // com.qualetro.feature.composite.grandround.adapter.GRMediaPreviewDelegateAdapter 
          return (T) new GRMediaPreviewDelegateAdapter();

          case 6: // com.qualetro.feature.composite.grandround.adapter.repost.GrRepostWebinarDelegateAdapter 
          return (T) new GrRepostWebinarDelegateAdapter();

          case 7: // com.qualetro.feature.composite.grandround.adapter.repost.GRRepostArticleDelegateAdapter 
          return (T) new GRRepostArticleDelegateAdapter();

          case 8: // com.qualetro.feature.composite.grandround.adapter.repost.GrRepostCmeDelegateAdapter 
          return (T) new GrRepostCmeDelegateAdapter();

          case 9: // com.qualetro.feature.composite.grandround.adapter.repost.GrRepostDocTalkDelegateAdapter 
          return (T) new GrRepostDocTalkDelegateAdapter();

          case 10: // com.qualetro.feature.composite.grandround.adapter.repost.GrRepostFeedDeleteDelegateAdapter 
          return (T) new GrRepostFeedDeleteDelegateAdapter();

          case 11: // com.qualetro.feature.composite.grandround.adapter.GrEPharmaSingleItemDelegateAdapter 
          return (T) new GrEPharmaSingleItemDelegateAdapter();

          case 12: // com.qualetro.feature.composite.grandround.adapter.GrConnectionSingleItemDelegateAdapter 
          return (T) new GrConnectionSingleItemDelegateAdapter();

          case 13: // com.qualetro.feature.composite.grandround.adapter.GrTherapeuticDrugItemDelegateAdapter 
          return (T) new GrTherapeuticDrugItemDelegateAdapter();

          case 14: // com.qualetro.feature.composite.grandround.adapter.GRFilterListDelegateAdapter 
          return (T) new GRFilterListDelegateAdapter();

          case 15: // com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter 
          return (T) new GrGameSingleItemDelegateAdapter();

          case 16: // com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter 
          return (T) new GrGameMultipleItemDelegateAdapter();

          case 17: // com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter 
          return (T) new GREditorChoiceArticleDelegateAdapter();

          case 18: // com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter 
          return (T) new GREditorChoiceCaseDelegateAdapter();

          case 19: // com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter 
          return (T) new GREditorChoiceSingleArticleDelegateAdapter();

          case 20: // com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter 
          return (T) new GREditorChoiceSingleCaseDelegateAdapter();

          case 21: // com.qualetro.feature.composite.grandround.adapter.GRCommunityCarouselCardDelegateAdapter 
          return (T) new GRCommunityCarouselCardDelegateAdapter();

          case 22: // com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager.Factory 
          // Passes the same 19 adapters in the same order as case 0, but to
          // HomeTabGRCompositeAdapterManager. A change to one argument list does not carry over to
          // the other.
          return (T) (HomeTabGRCompositeAdapterManager.Factory) commentCallBack -> new HomeTabGRCompositeAdapterManager(commentCallBack, fragmentCImpl.gRFeedCommentDelegateAdapterProvider.get(), fragmentCImpl.gRAutoCommentDelegateAdapterProvider.get(), fragmentCImpl.grPollDelegateAdapterProvider.get(), fragmentCImpl.gRRepostFeedDelegateAdapterProvider.get(), fragmentCImpl.gRMediaPreviewDelegateAdapterProvider.get(), fragmentCImpl.grRepostWebinarDelegateAdapterProvider.get(), fragmentCImpl.gRRepostArticleDelegateAdapterProvider.get(), fragmentCImpl.grRepostCmeDelegateAdapterProvider.get(), fragmentCImpl.grRepostDocTalkDelegateAdapterProvider.get(), fragmentCImpl.grRepostFeedDeleteDelegateAdapterProvider.get(), fragmentCImpl.grEPharmaSingleItemDelegateAdapterProvider.get(), fragmentCImpl.grConnectionSingleItemDelegateAdapterProvider.get(), fragmentCImpl.grTherapeuticDrugItemDelegateAdapterProvider.get(), fragmentCImpl.gRFilterListDelegateAdapterProvider.get(), fragmentCImpl.grGameSingleItemDelegateAdapterProvider.get(), fragmentCImpl.grGameMultipleItemDelegateAdapterProvider.get(), fragmentCImpl.gREditorChoiceSingleArticleDelegateAdapterProvider.get(), fragmentCImpl.gREditorChoiceSingleCaseDelegateAdapterProvider.get(), fragmentCImpl.gRCommunityCarouselCardDelegateAdapterProvider.get());

          case 23: // com.qualetro.feature.composite.posting.PostTopicAdapterManager.Factory 
          // Only the two editor-choice adapters, ids 17 and 18, go to this manager. Each factory
          // call builds a new pair.
          return (T) (PostTopicAdapterManager.Factory) topicCallback -> new PostTopicAdapterManager(topicCallback, fragmentCImpl.gREditorChoiceArticleDelegateAdapterProvider.get(), fragmentCImpl.gREditorChoiceCaseDelegateAdapterProvider.get());

          case 24: // com.qualetro.mychat.ui.filter.adapter.factory.FilterBottomSheetAdapterManager 
          // Calls the component's selectCountryItemDelegateAdapter() on each get(), the same
          // method used when injecting SelectCountryBottomSheetDialog.
          return (T) new FilterBottomSheetAdapterManager(fragmentCImpl.selectCountryItemDelegateAdapter());

          // Reached only if a SwitchingProvider is built with an id outside 0 to 24. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
