/*
 * Builds the list-item delegate adapters for the grand round feed screens inside a fragment-level
 * dependency component. Each adapter is wired to shared services from the application-level
 * component and, in one case, to the hosting activity. Each private factory method creates a fresh
 * adapter with new on every call. Container adapters get their children either as freshly built
 * instances or as javax.inject.Provider fields held by this component, so those children can be
 * created later on demand. Services are passed either already resolved through get() or as the
 * Provider itself, which defers the lookup.
 */
package com.qualetro.core;

import androidx.fragment.app.Fragment;
import com.qualetro.feature.composite.grandround.adapter.GRAddPostDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRCommunityCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRCommunityCarouselCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRDrugSampleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GREventDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedItemProgressDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFilterListDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardDefaultDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardEditableDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardFestiveDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRNudgeCommunityCarouselDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRNudgeGenericType1DelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRNudgeGenericType2DelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GROnlineEventDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRSurveyDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrBannerDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrBannerNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrBigContinueWatchDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrCmeSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrConnectionNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrConnectionSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrContinueWatchDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrEPharmaNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrEPharmaSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrGameDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateDefaultDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateOneDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateThreeDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateTwoDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrQuickActionNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrQuickActionSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrTherapeuticDrugItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrTherapeuticNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.SelectCountryItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostCmeDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostDocTalkDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostFeedDeleteDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostWebinarDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.story.GrNoStoryDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.story.GrStoryDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.story.GrStoryItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.helper.MediaLayoutParamsHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Outer container for the nested component implementations; FragmentCImpl is a private static
 * nested class, so it holds no hidden outer instance and reaches its parents only through the
 * fields it stores.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component implementation extending the FragmentC type declared on
   * DocApplication_HiltComponents; it is created with its singleton, retained-activity and
   * activity parents plus the fragment it serves, and its private constructor means only code
   * inside the outer class can create it.
   */
  private static final class FragmentCImpl extends DocApplication_HiltComponents.FragmentC {
    /**
     * Points at this same instance; as a field initializer it is assigned before the constructor
     * body runs.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Application-level parent; most factory methods below read shared providers such as
     * imageLoaderImplProvider, imageDownloaderImplProvider and
     * gradientDrawableCacheManagerProvider from it, so it must be set before any of them is
     * called.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Activity-level parent; grDocTalkDelegateAdapter reads its activity field to hand the hosting
     * activity to that adapter.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Non-final provider fields for child adapters; each is passed, without calling get(), to one
     * or more container adapters below, so the container decides when and how often a child is
     * built. Each must hold a value before its container's factory method runs, otherwise the
     * container receives null.
     */
    private Provider<GrTherapeuticDrugItemDelegateAdapter> grTherapeuticDrugItemDelegateAdapterProvider;

    private Provider<GrEPharmaSingleItemDelegateAdapter> grEPharmaSingleItemDelegateAdapterProvider;

    private Provider<GrConnectionSingleItemDelegateAdapter> grConnectionSingleItemDelegateAdapterProvider;

    /**
     * The four editor choice providers all go to gREditorChoiceDelegateAdapter in the order
     * article, case, single article, single case, which is the reverse of their declaration order
     * here; keep that argument order if the constructor changes.
     */
    private Provider<GREditorChoiceSingleCaseDelegateAdapter> gREditorChoiceSingleCaseDelegateAdapterProvider;

    private Provider<GREditorChoiceSingleArticleDelegateAdapter> gREditorChoiceSingleArticleDelegateAdapterProvider;

    private Provider<GREditorChoiceCaseDelegateAdapter> gREditorChoiceCaseDelegateAdapterProvider;

    private Provider<GREditorChoiceArticleDelegateAdapter> gREditorChoiceArticleDelegateAdapterProvider;

    private Provider<GRCommunityCarouselCardDelegateAdapter> gRCommunityCarouselCardDelegateAdapterProvider;

    private Provider<GrPollDelegateAdapter> grPollDelegateAdapterProvider;

    /**
     * Shared by four containers, gRFeedDelegateAdapter, grDocTalkDelegateAdapter,
     * gRRepostDelegateAdapter and gRArticleDelegateAdapter, so changing its binding changes
     * comment rows in all of them.
     */
    private Provider<GRFeedCommentDelegateAdapter> gRFeedCommentDelegateAdapterProvider;

    /**
     * These six repost providers, together with gRFeedCommentDelegateAdapterProvider, form the
     * seven child provider arguments that gRRepostDelegateAdapter takes after the image loader.
     */
    private Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapterProvider;

    private Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapterProvider;

    private Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapterProvider;

    private Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapterProvider;

    private Provider<GRRepostArticleDelegateAdapter> gRRepostArticleDelegateAdapterProvider;

    private Provider<GRRepostFeedDelegateAdapter> gRRepostFeedDelegateAdapterProvider;

    /**
     * Both game providers go to grGameDelegateAdapter, with the single item provider passed before
     * the multiple item one.
     */
    private Provider<GrGameMultipleItemDelegateAdapter> grGameMultipleItemDelegateAdapterProvider;

    private Provider<GrGameSingleItemDelegateAdapter> grGameSingleItemDelegateAdapterProvider;

    /**
     * Given to grTherapeuticNestedDelegateAdapter as its third provider, after the e-pharma and
     * therapeutic drug item providers.
     */
    private Provider<GRFilterListDelegateAdapter> gRFilterListDelegateAdapterProvider;

    /**
     * Stores the three parent references first and only then calls initialize, so initialize can
     * already reach singletonCImpl, activityRetainedCImpl and activityCImpl.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // The fragment goes only to initialize; none of the factory methods below read it.
      initialize(fragmentParam);
    }

    /**
     * Each call builds a new adapter and resolves the image loader through get() at that moment,
     * so the adapter holds an instance rather than the provider.
     */
    private SelectCountryItemDelegateAdapter selectCountryItemDelegateAdapter() {
      return new SelectCountryItemDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GrQuickActionSingleItemDelegateAdapter grQuickActionSingleItemDelegateAdapter() {
      return new GrQuickActionSingleItemDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    /**
     * Wraps a freshly built single-item adapter instead of a provider, so every nested adapter
     * gets its own child: one call creates two objects and calls imageLoaderImplProvider.get()
     * once.
     */
    private GrQuickActionNestedDelegateAdapter grQuickActionNestedDelegateAdapter() {
      return new GrQuickActionNestedDelegateAdapter(grQuickActionSingleItemDelegateAdapter());
    }

    /**
     * Keeps the comment and poll providers for deferred child creation and takes the image loader
     * as a raw-typed Provider, while the media player controller and GR interactor are resolved
     * now, giving two get() calls per build.
     */
    private GRFeedDelegateAdapter gRFeedDelegateAdapter() {
      return new GRFeedDelegateAdapter(gRFeedCommentDelegateAdapterProvider, grPollDelegateAdapterProvider, (Provider) singletonCImpl.imageLoaderImplProvider, singletonCImpl.bindMediaPlayerControllerProvider.get(), singletonCImpl.bindGRInteractorProvider.get());
    }

    /**
     * Mixes both styles: the image loader is passed as a Provider, the media player controller as
     * an instance obtained at build time.
     */
    private GrWebinarSingleItemDelegateAdapter grWebinarSingleItemDelegateAdapter() {
      return new GrWebinarSingleItemDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, singletonCImpl.bindMediaPlayerControllerProvider.get());
    }

    private GRFeedItemProgressDelegateAdapter gRFeedItemProgressDelegateAdapter() {
      return new GRFeedItemProgressDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    /**
     * The only factory here that uses the activity, taken from activityCImpl; it also receives the
     * shared comment provider for its comment rows.
     */
    private GrDocTalkDelegateAdapter grDocTalkDelegateAdapter() {
      return new GrDocTalkDelegateAdapter(activityCImpl.activity, (Provider) singletonCImpl.imageLoaderImplProvider, singletonCImpl.bindMediaPlayerControllerProvider.get(), gRFeedCommentDelegateAdapterProvider);
    }

    /**
     * Combines the application context, read from singletonCImpl.applicationContextModule through
     * ApplicationContextModule_ProvideContextFactory.provideContext, with the shared preference
     * manager; each call returns a new helper.
     */
    private MediaLayoutParamsHelper mediaLayoutParamsHelper() {
      return new MediaLayoutParamsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPrefManagerProvider.get());
    }

    /**
     * Receives only providers, eight in all (the image loader plus seven child providers), and
     * calls get() on none, so building it creates no child adapters.
     */
    private GRRepostDelegateAdapter gRRepostDelegateAdapter() {
      return new GRRepostDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, gRRepostFeedDelegateAdapterProvider, grRepostWebinarDelegateAdapterProvider, gRRepostArticleDelegateAdapterProvider, grRepostCmeDelegateAdapterProvider, grRepostDocTalkDelegateAdapterProvider, gRFeedCommentDelegateAdapterProvider, grRepostFeedDeleteDelegateAdapterProvider);
    }

    /**
     * Resolves the localization manager and gradient drawable cache manager now but passes the
     * image loader as a Provider.
     */
    private GrCmeSingleItemDelegateAdapter grCmeSingleItemDelegateAdapter() {
      return new GrCmeSingleItemDelegateAdapter(singletonCImpl.provideLocalizationManagerProvider.get(), (Provider) singletonCImpl.imageLoaderImplProvider, singletonCImpl.gradientDrawableCacheManagerProvider.get());
    }

    private GRDrugSampleDelegateAdapter gRDrugSampleDelegateAdapter() {
      return new GRDrugSampleDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GrBannerDelegateAdapter grBannerDelegateAdapter() {
      return new GrBannerDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    /**
     * Same pattern as the quick action pair: each nested banner adapter gets its own newly built
     * banner adapter.
     */
    private GrBannerNestedDelegateAdapter grBannerNestedDelegateAdapter() {
      return new GrBannerNestedDelegateAdapter(grBannerDelegateAdapter());
    }

    /**
     * The e-pharma single item provider is shared with grTherapeuticNestedDelegateAdapter, so both
     * containers build those rows from the same binding.
     */
    private GrEPharmaNestedDelegateAdapter grEPharmaNestedDelegateAdapter() {
      return new GrEPharmaNestedDelegateAdapter(grEPharmaSingleItemDelegateAdapterProvider);
    }

    /**
     * Receives three providers in the order e-pharma single item, therapeutic drug item, filter
     * list.
     */
    private GrTherapeuticNestedDelegateAdapter grTherapeuticNestedDelegateAdapter() {
      return new GrTherapeuticNestedDelegateAdapter(grEPharmaSingleItemDelegateAdapterProvider, grTherapeuticDrugItemDelegateAdapterProvider, gRFilterListDelegateAdapterProvider);
    }

    private GrConnectionNestedDelegateAdapter grConnectionNestedDelegateAdapter() {
      return new GrConnectionNestedDelegateAdapter(grConnectionSingleItemDelegateAdapterProvider);
    }

    private GrGameDelegateAdapter grGameDelegateAdapter() {
      return new GrGameDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, grGameSingleItemDelegateAdapterProvider, grGameMultipleItemDelegateAdapterProvider);
    }

    /**
     * This adapter, the festive one and the editable one take the same three arguments: image
     * loader and image downloader as Providers, plus a gradient drawable cache manager resolved
     * now; the default variant takes only the image loader provider.
     */
    private GRHealthCardDelegateAdapter gRHealthCardDelegateAdapter() {
      return new GRHealthCardDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, (Provider) singletonCImpl.imageDownloaderImplProvider, singletonCImpl.gradientDrawableCacheManagerProvider.get());
    }

    private GRHealthCardFestiveDelegateAdapter gRHealthCardFestiveDelegateAdapter() {
      return new GRHealthCardFestiveDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, (Provider) singletonCImpl.imageDownloaderImplProvider, singletonCImpl.gradientDrawableCacheManagerProvider.get());
    }

    private GRCommunityCardDelegateAdapter gRCommunityCardDelegateAdapter() {
      return new GRCommunityCardDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider);
    }

    private GREventDelegateAdapter gREventDelegateAdapter() {
      return new GREventDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    /**
     * Unlike most containers here it resolves the image loader immediately with get(), while its
     * four children stay behind providers.
     */
    private GREditorChoiceDelegateAdapter gREditorChoiceDelegateAdapter() {
      return new GREditorChoiceDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get(), gREditorChoiceArticleDelegateAdapterProvider, gREditorChoiceCaseDelegateAdapterProvider, gREditorChoiceSingleArticleDelegateAdapterProvider, gREditorChoiceSingleCaseDelegateAdapterProvider);
    }

    private GrContinueWatchDelegateAdapter grContinueWatchDelegateAdapter() {
      return new GrContinueWatchDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GrBigContinueWatchDelegateAdapter grBigContinueWatchDelegateAdapter() {
      return new GrBigContinueWatchDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GrHCFTemplateOneDelegateAdapter grHCFTemplateOneDelegateAdapter() {
      return new GrHCFTemplateOneDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GrHCFTemplateTwoDelegateAdapter grHCFTemplateTwoDelegateAdapter() {
      return new GrHCFTemplateTwoDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GrHCFTemplateThreeDelegateAdapter grHCFTemplateThreeDelegateAdapter() {
      return new GrHCFTemplateThreeDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GrHCFTemplateDefaultDelegateAdapter grHCFTemplateDefaultDelegateAdapter() {
      return new GrHCFTemplateDefaultDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    /**
     * Builds all six children eagerly: one call creates seven objects and makes six
     * imageLoaderImplProvider.get() calls, one inside each child factory.
     */
    private GrHCFDelegateAdapter grHCFDelegateAdapter() {
      return new GrHCFDelegateAdapter(grContinueWatchDelegateAdapter(), grBigContinueWatchDelegateAdapter(), grHCFTemplateOneDelegateAdapter(), grHCFTemplateTwoDelegateAdapter(), grHCFTemplateThreeDelegateAdapter(), grHCFTemplateDefaultDelegateAdapter());
    }

    private GRSurveyDelegateAdapter gRSurveyDelegateAdapter() {
      return new GRSurveyDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GROnlineEventDelegateAdapter gROnlineEventDelegateAdapter() {
      return new GROnlineEventDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GRAddPostDelegateAdapter gRAddPostDelegateAdapter() {
      return new GRAddPostDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    private GRNudgeGenericType2DelegateAdapter gRNudgeGenericType2DelegateAdapter() {
      return new GRNudgeGenericType2DelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    /**
     * Gets its carousel cards through a provider, not a built instance, so card creation is left
     * to the carousel adapter.
     */
    private GRNudgeCommunityCarouselDelegateAdapter gRNudgeCommunityCarouselDelegateAdapter() {
      return new GRNudgeCommunityCarouselDelegateAdapter(gRCommunityCarouselCardDelegateAdapterProvider);
    }

    /**
     * Takes the image loader only as a Provider, with no downloader or gradient cache like the
     * other health card variants.
     */
    private GRHealthCardDefaultDelegateAdapter gRHealthCardDefaultDelegateAdapter() {
      return new GRHealthCardDefaultDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider);
    }

    private GRHealthCardEditableDelegateAdapter gRHealthCardEditableDelegateAdapter() {
      return new GRHealthCardEditableDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, (Provider) singletonCImpl.imageDownloaderImplProvider, singletonCImpl.gradientDrawableCacheManagerProvider.get());
    }

    private GRNudgeGenericType1DelegateAdapter gRNudgeGenericType1DelegateAdapter() {
      return new GRNudgeGenericType1DelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    /**
     * Builds a new story item adapter for every story adapter; the item factory is declared
     * further down, which Java allows for methods.
     */
    private GrStoryDelegateAdapter grStoryDelegateAdapter() {
      return new GrStoryDelegateAdapter(grStoryItemDelegateAdapter());
    }

    private GRArticleDelegateAdapter gRArticleDelegateAdapter() {
      return new GRArticleDelegateAdapter((Provider) singletonCImpl.imageLoaderImplProvider, gRFeedCommentDelegateAdapterProvider);
    }

    private GrNoStoryDelegateAdapter grNoStoryDelegateAdapter() {
      return new GrNoStoryDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }

    /**
     * Also called by grStoryDelegateAdapter; a direct call returns an instance separate from the
     * one held inside any story adapter.
     */
    private GrStoryItemDelegateAdapter grStoryItemDelegateAdapter() {
      return new GrStoryItemDelegateAdapter(singletonCImpl.imageLoaderImplProvider.get());
    }
  }
}
