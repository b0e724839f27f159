/*
 * Wires the application's object graph as nested components, each keeping references to the
 * components above it. The view builder collects a required View and passes its parent components
 * to each component it builds. The ViewModel component builds mappers and use cases from
 * singleton-level providers. Each of its factory methods builds new objects on every call and
 * composes small mappers into larger ones, so one call to a top-level method such as
 * gRRepostFeedUiMapper constructs a whole tree. Its provider fields are read by those methods, and
 * factoryProvider must be assigned before gRNcpGameUiMapper runs.
 */
package com.qualetro.core;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.qualetro.domain.composite.grandround.usecases.FetchCommunityTabGRListUseCase;
import com.qualetro.feature.composite.community.TopicFilterViewModel;
import com.qualetro.feature.composite.grandround.mapper.FeedMetaPreviewUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRAddPostUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRArticleUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRChannelUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRCmeUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRCommentUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GRCommunityMediaMapper;
import com.qualetro.feature.composite.grandround.mapper.GRCommunityUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRConnectionUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRDocTalkUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRDrugSampleUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GREditorChoiceUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GREventUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRFeedItemProgressUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRFeedUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRHCFUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRHandlerUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRHealthCardDefaultMapper;
import com.qualetro.feature.composite.grandround.mapper.GRHealthCardEditableMapper;
import com.qualetro.feature.composite.grandround.mapper.GRHealthCardFestiveMapper;
import com.qualetro.feature.composite.grandround.mapper.GRHealthCardMapper;
import com.qualetro.feature.composite.grandround.mapper.GRMediaPreviewUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GRMediaUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNcpGameUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNudgeCommunityCarouselCardUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNudgeCommunityCarouselUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNudgeType1BaseUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNudgeType1UiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNudgeType2BaseUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRNudgeType2UiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRPharmaUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRQuickActionItemUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRRepostUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GRStoryUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRSurveyUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRTherapeuticUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRWebinarUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GrHCFTemplateUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GrPollUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GrTherapeuticDrugsUiMapper;
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper;
import com.qualetro.feature.composite.grandround.mapper.NcpColorUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.NcpImageUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.NcpTemplateUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.NcpTextUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.PostProgressFeedModelMapper;
import com.qualetro.feature.composite.grandround.mapper.editorchoice.EditorChoiceArticleUiMapper;
import com.qualetro.feature.composite.grandround.mapper.editorchoice.EditorChoiceCaseUiMapper;
import com.qualetro.feature.composite.grandround.mapper.editorchoice.EditorChoiceProductsDelegateItemMapper;
import com.qualetro.feature.composite.grandround.mapper.editorchoice.EditorChoiceSingleArticleUiMapper;
import com.qualetro.feature.composite.grandround.mapper.editorchoice.EditorChoiceSingleCaseUiMapper;
import com.qualetro.feature.composite.grandround.mapper.game.GRGameProductUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedDeleteUiMapper;
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedUiMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.composite.grandround.viewmodels.CommunityTabViewModel;
import com.qualetro.feature.composite.grandround.viewmodels.CountryViewModel;
import com.qualetro.feature.composite.grandround.viewmodels.GRViewModel;
import com.qualetro.feature.composite.grandround.viewmodels.MediaViewModel;
import com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel;
import com.qualetro.feature.composite.posting.PostTopicListViewModel;
import com.qualetro.mychat.ui.filter.FilterBottomSheetViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDocApplication_HiltComponents_SingletonC {
  /**
   * The constructor is private, so builder() is the only entry point from outside this class.
   */
  private DaggerDocApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so separate callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The parent components are fixed when this builder is created, and only the View is supplied
   * later, so view(...) must be called before build().
   */
  private static final class ViewWithFragmentCBuilder implements DocApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This stays null until view(...) succeeds, and build() rejects that case.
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
      // A null argument fails here through checkNotNull, not later inside build(), so the error
      // points at the caller that passed it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DocApplication_HiltComponents.ViewWithFragmentC build() {
      // This fails when view(...) was never called, so a component is never built without its
      // View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Nothing is reset after building, so calling build() again gives a second component that
      // shares the same parents and View.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * The view-level component keeps all three enclosing components so that later lookups can reach
   * singleton-, activity-retained-, activity- and fragment-level objects.
   */
  private static final class ViewWithFragmentCImpl extends DocApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This self-reference is set during field initialisation, before the constructor body runs, so
     * it is already non-null inside the constructor.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * The ViewModel-level component turns singleton providers into freshly built mappers and use
   * cases. Each private factory method returns a new object per call with no caching here, so two
   * calls never return the same mapper instance.
   */
  private static final class ViewModelCImpl extends DocApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final and have no initialiser, so they are null until
     * assigned. A factory method that reads one before then, such as gRNcpGameUiMapper reading
     * factoryProvider, would throw NullPointerException.
     */
    private Provider<CommunityTabViewModel> communityTabViewModelProvider;

    private Provider<CountryViewModel> countryViewModelProvider;

    private Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider;

    private Provider<GRViewModel> gRViewModelProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private Provider<GRGameProductUiModelMapper.Factory> factoryProvider;

    private Provider<PostTopicListViewModel> postTopicListViewModelProvider;

    private Provider<TopicFilterViewModel> topicFilterViewModelProvider;

    private Provider<WebinarViewModel> webinarViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle are not kept as fields and reach only
     * initialize.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize runs after both parent components are stored, so any factory method it reaches
      // already sees a non-null singletonCImpl. Moving the call above the two assignments would
      // break that.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The Gson and localization manager come from singleton providers through get(). Whether they
     * are shared instances depends on those providers, but the mapper itself is always new.
     */
    private PostProgressFeedModelMapper postProgressFeedModelMapper() {
      return new PostProgressFeedModelMapper(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get());
    }

    /**
     * This builds a fresh PostProgressFeedModelMapper on every call instead of reusing one, then
     * adds the shared-preferences and analytics dependencies.
     */
    private EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase() {
      return new EventDispatcherHandlerUseCase(postProgressFeedModelMapper(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());
    }

    /**
     * The repository comes from a method call on the singleton component, not from a provider's
     * get(), unlike the other two arguments.
     */
    private FetchCommunityTabGRListUseCase fetchCommunityTabGRListUseCase() {
      return new FetchCommunityTabGRListUseCase(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.communityTabRepositoryImpl(), singletonCImpl.sharedPrefManagerProvider.get());
    }

    private GRCommentUiModelMapper gRCommentUiModelMapper() {
      return new GRCommentUiModelMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());
    }

    private GRChannelUiMapper gRChannelUiMapper() {
      return new GRChannelUiMapper(singletonCImpl.provideLocalizationManagerProvider.get());
    }

    /**
     * The arguments are positional and must follow the constructor's order: localization, network
     * URL, media, media preview, comment, poll, channel, meta preview, interactor, shared
     * preferences and handler, eleven in all. The comment and channel mappers come from their own
     * factory methods. The other five mappers are built inline with no arguments.
     */
    private GRFeedUiMapper gRFeedUiMapper() {
      return new GRFeedUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get(), new GRMediaUiModelMapper(), new GRMediaPreviewUiModelMapper(), gRCommentUiModelMapper(), new GrPollUiModelMapper(), gRChannelUiMapper(), new FeedMetaPreviewUiMapper(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), new GRHandlerUiMapper());
    }

    private GRAddPostUiMapper gRAddPostUiMapper() {
      return new GRAddPostUiMapper(singletonCImpl.sharedPrefManagerProvider.get());
    }

    /**
     * Each nudge type mapper wraps a new base mapper of its own type. Type 2 below follows the
     * same pattern, so the two never share a base instance.
     */
    private GRNudgeType1UiMapper gRNudgeType1UiMapper() {
      return new GRNudgeType1UiMapper(new GRNudgeType1BaseUiMapper());
    }

    private GRNudgeType2UiMapper gRNudgeType2UiMapper() {
      return new GRNudgeType2UiMapper(new GRNudgeType2BaseUiMapper());
    }

    private GRNudgeCommunityCarouselCardUiMapper gRNudgeCommunityCarouselCardUiMapper() {
      return new GRNudgeCommunityCarouselCardUiMapper(singletonCImpl.provideLocalizationManagerProvider.get());
    }

    /**
     * The carousel mapper and the card mapper it wraps each receive the localization manager
     * separately from the same provider.
     */
    private GRNudgeCommunityCarouselUiMapper gRNudgeCommunityCarouselUiMapper() {
      return new GRNudgeCommunityCarouselUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), gRNudgeCommunityCarouselCardUiMapper());
    }

    private GRQuickActionItemUiMapper gRQuickActionItemUiMapper() {
      return new GRQuickActionItemUiMapper(singletonCImpl.bindGRInteractorProvider.get());
    }

    private GRPharmaUiMapper gRPharmaUiMapper() {
      return new GRPharmaUiMapper(singletonCImpl.provideLocalizationManagerProvider.get());
    }

    private GRConnectionUiMapper gRConnectionUiMapper() {
      return new GRConnectionUiMapper(singletonCImpl.provideLocalizationManagerProvider.get());
    }

    private GRWebinarUiMapper gRWebinarUiMapper() {
      // The webinar mapper gets its own GRMediaUiModelMapper and GRHandlerUiMapper instances,
      // separate from those built for the feed mapper.
      return new GRWebinarUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get(), new GRMediaUiModelMapper(), new GRHandlerUiMapper());
    }

    private GRDocTalkUiMapper gRDocTalkUiMapper() {
      return new GRDocTalkUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get(), gRChannelUiMapper(), new GRHandlerUiMapper(), new GRMediaUiModelMapper(), gRCommentUiModelMapper());
    }

    private GRArticleUiMapper gRArticleUiMapper() {
      // Besides the localization and URL providers, the article mapper also takes the gradient
      // drawable cache, and it builds its own channel and comment mappers.
      return new GRArticleUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), gRChannelUiMapper(), new GRHandlerUiMapper(), singletonCImpl.provideNetworkUrlProvider.get(), gRCommentUiModelMapper(), singletonCImpl.gradientDrawableCacheManagerProvider.get());
    }

    private GRCmeUiMapper gRCmeUiMapper() {
      return new GRCmeUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), new GRHandlerUiMapper());
    }

    private GRTherapeuticUiMapper gRTherapeuticUiMapper() {
      return new GRTherapeuticUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), new GrTherapeuticDrugsUiMapper());
    }

    /**
     * Here the network URL comes before the localization manager, the reverse of most neighbours,
     * so any edit must keep this constructor's own order.
     */
    private GRCommunityUiMapper gRCommunityUiMapper() {
      return new GRCommunityUiMapper(singletonCImpl.provideNetworkUrlProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), new GRCommunityMediaMapper(), singletonCImpl.gradientDrawableCacheManagerProvider.get());
    }

    private GRDrugSampleUiMapper gRDrugSampleUiMapper() {
      return new GRDrugSampleUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), new MaskedUiMapper());
    }

    /**
     * The colour mapper is the only NCP mapper that needs a dependency, the hex colour cache from
     * the singleton component.
     */
    private NcpColorUiModelMapper ncpColorUiModelMapper() {
      return new NcpColorUiModelMapper(singletonCImpl.hexColorCacheManagerProvider.get());
    }

    /**
     * The template mapper combines a new colour mapper with argument-free text and image mappers,
     * so each caller gets a separate colour mapper around the same cache provider.
     */
    private NcpTemplateUiModelMapper ncpTemplateUiModelMapper() {
      return new NcpTemplateUiModelMapper(ncpColorUiModelMapper(), new NcpTextUiModelMapper(), new NcpImageUiModelMapper());
    }

    /**
     * The game product factory is read from this component's own factoryProvider field, not from
     * singletonCImpl. That field must therefore be assigned first. The hex colour cache reaches
     * this mapper both directly and through the template mapper.
     */
    private GRNcpGameUiMapper gRNcpGameUiMapper() {
      return new GRNcpGameUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), factoryProvider.get(), ncpTemplateUiModelMapper(), singletonCImpl.hexColorCacheManagerProvider.get());
    }

    /**
     * Each health card variant builds its own template mapper. Calling the standard, festive and
     * editable mappers gives three separate template mappers, and the default mapper below adds a
     * fourth.
     */
    private GRHealthCardMapper gRHealthCardMapper() {
      return new GRHealthCardMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), ncpTemplateUiModelMapper());
    }

    private GRHealthCardFestiveMapper gRHealthCardFestiveMapper() {
      return new GRHealthCardFestiveMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), ncpTemplateUiModelMapper());
    }

    private GRHealthCardEditableMapper gRHealthCardEditableMapper() {
      return new GRHealthCardEditableMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), ncpTemplateUiModelMapper());
    }

    /**
     * The default variant needs only a template mapper, without localization or shared
     * preferences.
     */
    private GRHealthCardDefaultMapper gRHealthCardDefaultMapper() {
      return new GRHealthCardDefaultMapper(ncpTemplateUiModelMapper());
    }

    private GREventUiMapper gREventUiMapper() {
      return new GREventUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), gRChannelUiMapper(), new GRHandlerUiMapper());
    }

    private GrHCFTemplateUiMapper grHCFTemplateUiMapper() {
      return new GrHCFTemplateUiMapper(singletonCImpl.provideLocalizationManagerProvider.get());
    }

    /**
     * The template mapper is built before the localization manager is fetched, because arguments
     * are evaluated left to right.
     */
    private GRHCFUiMapper gRHCFUiMapper() {
      return new GRHCFUiMapper(grHCFTemplateUiMapper(), singletonCImpl.provideLocalizationManagerProvider.get());
    }

    private GRFeedItemProgressUiMapper gRFeedItemProgressUiMapper() {
      return new GRFeedItemProgressUiMapper(singletonCImpl.provideLocalizationManagerProvider.get());
    }

    private EditorChoiceArticleUiMapper editorChoiceArticleUiMapper() {
      return new EditorChoiceArticleUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get(), new MaskedUiMapper());
    }

    private EditorChoiceCaseUiMapper editorChoiceCaseUiMapper() {
      return new EditorChoiceCaseUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), new MaskedUiMapper());
    }

    private EditorChoiceSingleArticleUiMapper editorChoiceSingleArticleUiMapper() {
      return new EditorChoiceSingleArticleUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get(), new MaskedUiMapper());
    }

    private EditorChoiceSingleCaseUiMapper editorChoiceSingleCaseUiMapper() {
      return new EditorChoiceSingleCaseUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), new MaskedUiMapper());
    }

    private EditorChoiceProductsDelegateItemMapper editorChoiceProductsDelegateItemMapper() {
      // Each of the four editor-choice sub-mappers is built here, and each creates its own
      // MaskedUiMapper, so one call produces four separate masked mappers.
      return new EditorChoiceProductsDelegateItemMapper(editorChoiceArticleUiMapper(), editorChoiceCaseUiMapper(), editorChoiceSingleArticleUiMapper(), editorChoiceSingleCaseUiMapper());
    }

    /**
     * The editor-choice mapper uses the delegate mapper above, so one call builds the delegate
     * mapper, its four sub-mappers and their four masked mappers.
     */
    private GREditorChoiceUiMapper gREditorChoiceUiMapper() {
      return new GREditorChoiceUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get(), singletonCImpl.gradientDrawableCacheManagerProvider.get(), editorChoiceProductsDelegateItemMapper());
    }

    private GRSurveyUiMapper gRSurveyUiMapper() {
      return new GRSurveyUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get());
    }

    /**
     * The repost model mapper reuses the feed, webinar, doc talk, article and CME factory methods,
     * so each call rebuilds all five of those mapper trees.
     */
    private GRRepostUiModelMapper gRRepostUiModelMapper() {
      return new GRRepostUiModelMapper(gRFeedUiMapper(), gRWebinarUiMapper(), gRDocTalkUiMapper(), gRArticleUiMapper(), gRCmeUiMapper(), new GRRepostFeedDeleteUiMapper());
    }

    /**
     * One call builds a large tree. For example, GRCommentUiModelMapper is created four times:
     * once directly, then inside the feed, doc talk and article mappers reached through
     * gRRepostUiModelMapper. GRChannelUiMapper is also created four times. GRHandlerUiMapper is
     * created six times: directly and inside the feed, webinar, doc talk, article and CME mappers.
     */
    private GRRepostFeedUiMapper gRRepostFeedUiMapper() {
      return new GRRepostFeedUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.provideNetworkUrlProvider.get(), new GRMediaUiModelMapper(), new GRMediaPreviewUiModelMapper(), gRCommentUiModelMapper(), new GrPollUiModelMapper(), gRChannelUiMapper(), gRRepostUiModelMapper(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), new GRHandlerUiMapper());
    }

    /**
     * The story mapper needs only the localization manager and shared preferences, both fetched
     * through their singleton providers on each call.
     */
    private GRStoryUiMapper gRStoryUiMapper() {
      return new GRStoryUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());
    }
  }
}
