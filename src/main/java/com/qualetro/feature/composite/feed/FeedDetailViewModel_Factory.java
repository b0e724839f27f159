/*
 * Builds FeedDetailViewModel instances from twelve collaborators, mostly use cases and UI mappers
 * plus a localization manager. A factory holds one provider per collaborator. get resolves all
 * twelve at call time and passes them to newInstance, which invokes the view model constructor
 * with arguments in a fixed order. Nothing is cached, so each get produces a separate view model
 * holding whatever its providers returned at that moment.
 */
package com.qualetro.feature.composite.feed;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.feeddetail.usecase.GetFeedDetailUseCase;
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase;
import com.qualetro.domain.composite.suggestion.usecase.GetSuggestionsUseCase;
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase;
import com.qualetro.feature.composite.feed.mapper.FeedDetailUiMapper;
import com.qualetro.feature.composite.feed.mapper.FeedProductUpdateMapper;
import com.qualetro.feature.composite.grandround.mapper.GRFeedUiMapper;
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedUiMapper;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedDetailViewModel_Factory implements Factory<FeedDetailViewModel> {
  /**
   * Provider names mirror newInstance's parameter names rather than the types they hold, so
   * shareClickUseCaseProvider supplies a HandleShareActionUseCase.
   */
  private final Provider<HandleShareActionUseCase> shareClickUseCaseProvider;

  private final Provider<NotInterestedUseCase> notInterestedUseCaseProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GetFeedDetailUseCase> feedDetailUseCaseProvider;

  private final Provider<FeedDetailUiMapper> feedDetailUiMapperProvider;

  private final Provider<GetSuggestionsUseCase> suggestionUseCaseProvider;

  private final Provider<GRFeedUiMapper> grFeedUiMapperProvider;

  private final Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider;

  private final Provider<FeedProductUpdateMapper> feedProductUpdateMapperProvider;

  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  private final Provider<BookmarkSocialActionsUseCase> bookmarkUseCaseProvider;

  /**
   * Only stores the twelve providers; none is read, so building the factory triggers no dependency
   * construction.
   */
  public FeedDetailViewModel_Factory(Provider<HandleShareActionUseCase> shareClickUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetFeedDetailUseCase> feedDetailUseCaseProvider,
      Provider<FeedDetailUiMapper> feedDetailUiMapperProvider,
      Provider<GetSuggestionsUseCase> suggestionUseCaseProvider,
      Provider<GRFeedUiMapper> grFeedUiMapperProvider,
      Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider,
      Provider<FeedProductUpdateMapper> feedProductUpdateMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkUseCaseProvider) {
    // The order of these assignments does not matter; only the order of arguments in get and
    // newInstance does.
    this.shareClickUseCaseProvider = shareClickUseCaseProvider;
    this.notInterestedUseCaseProvider = notInterestedUseCaseProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.feedDetailUseCaseProvider = feedDetailUseCaseProvider;
    this.feedDetailUiMapperProvider = feedDetailUiMapperProvider;
    this.suggestionUseCaseProvider = suggestionUseCaseProvider;
    this.grFeedUiMapperProvider = grFeedUiMapperProvider;
    this.grRepostFeedUiMapperProvider = grRepostFeedUiMapperProvider;
    this.feedProductUpdateMapperProvider = feedProductUpdateMapperProvider;
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  /**
   * Reads the providers in declaration order, so any provider that builds on each call creates new
   * objects for every view model. A provider that throws stops construction before the view model
   * exists.
   */
  @Override
  public FeedDetailViewModel get() {
    return newInstance(shareClickUseCaseProvider.get(), notInterestedUseCaseProvider.get(), getSpecialityListUseCaseProvider.get(), localizationManagerProvider.get(), feedDetailUseCaseProvider.get(), feedDetailUiMapperProvider.get(), suggestionUseCaseProvider.get(), grFeedUiMapperProvider.get(), grRepostFeedUiMapperProvider.get(), feedProductUpdateMapperProvider.get(), eventDispatcherHandlerUseCaseProvider.get(), bookmarkUseCaseProvider.get());
  }

  /**
   * A static entry that wraps the constructor and returns a new factory on each call. Two
   * factories built over the same providers still yield distinct view models per get.
   */
  public static FeedDetailViewModel_Factory create(
      Provider<HandleShareActionUseCase> shareClickUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetFeedDetailUseCase> feedDetailUseCaseProvider,
      Provider<FeedDetailUiMapper> feedDetailUiMapperProvider,
      Provider<GetSuggestionsUseCase> suggestionUseCaseProvider,
      Provider<GRFeedUiMapper> grFeedUiMapperProvider,
      Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider,
      Provider<FeedProductUpdateMapper> feedProductUpdateMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkUseCaseProvider) {
    return new FeedDetailViewModel_Factory(shareClickUseCaseProvider, notInterestedUseCaseProvider, getSpecialityListUseCaseProvider, localizationManagerProvider, feedDetailUseCaseProvider, feedDetailUiMapperProvider, suggestionUseCaseProvider, grFeedUiMapperProvider, grRepostFeedUiMapperProvider, feedProductUpdateMapperProvider, eventDispatcherHandlerUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Takes collaborators that are already built and calls the constructor directly, so code holding
   * its own instances can create a view model without providers. Arguments are positional and must
   * match the constructor's order; all twelve declared types differ, which helps the compiler flag
   * a mismatch.
   */
  public static FeedDetailViewModel newInstance(HandleShareActionUseCase shareClickUseCase,
      NotInterestedUseCase notInterestedUseCase,
      GetSpecialityListUseCase getSpecialityListUseCase, LocalizationManager localizationManager,
      GetFeedDetailUseCase feedDetailUseCase, FeedDetailUiMapper feedDetailUiMapper,
      GetSuggestionsUseCase suggestionUseCase, GRFeedUiMapper grFeedUiMapper,
      GRRepostFeedUiMapper grRepostFeedUiMapper, FeedProductUpdateMapper feedProductUpdateMapper,
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase,
      BookmarkSocialActionsUseCase bookmarkUseCase) {
    // Returns a new view model on every call; nothing here registers or retains it.
    return new FeedDetailViewModel(shareClickUseCase, notInterestedUseCase, getSpecialityListUseCase, localizationManager, feedDetailUseCase, feedDetailUiMapper, suggestionUseCase, grFeedUiMapper, grRepostFeedUiMapper, feedProductUpdateMapper, eventDispatcherHandlerUseCase, bookmarkUseCase);
  }
}
