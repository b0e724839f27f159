/*
 * Builds LikeListViewModel for Hilt's view model lookup from three providers: the like-list fetch
 * use case, the UI mapper and the social action repository. get() pulls one value from each
 * provider and passes them to newInstance(), which calls the constructor. create() is the static
 * way the component builds the factory. Nothing is cached, so every get() returns a new view
 * model.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import com.qualetro.data.composite.webinar.repositories.SocialActionRepository;
import com.qualetro.domain.composite.webinar.usecase.GetWebinarLikeListUseCase;
import com.qualetro.feature.composite.webinar.mapper.WebinarLikeListUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikeListViewModel_Factory implements Factory<LikeListViewModel> {
  private final Provider<GetWebinarLikeListUseCase> likeListFetchUseCaseProvider;

  private final Provider<WebinarLikeListUiMapper> likeListUiMapperProvider;

  private final Provider<SocialActionRepository> socialActionRepositoryProvider;

  public LikeListViewModel_Factory(
      Provider<GetWebinarLikeListUseCase> likeListFetchUseCaseProvider,
      Provider<WebinarLikeListUiMapper> likeListUiMapperProvider,
      Provider<SocialActionRepository> socialActionRepositoryProvider) {
    // Only stores the providers; none is called until get().
    this.likeListFetchUseCaseProvider = likeListFetchUseCaseProvider;
    this.likeListUiMapperProvider = likeListUiMapperProvider;
    this.socialActionRepositoryProvider = socialActionRepositoryProvider;
  }

  @Override
  public LikeListViewModel get() {
    // The provider calls run in constructor order, and an exception from any one of them stops
    // construction.
    return newInstance(likeListFetchUseCaseProvider.get(), likeListUiMapperProvider.get(), socialActionRepositoryProvider.get());
  }

  public static LikeListViewModel_Factory create(
      Provider<GetWebinarLikeListUseCase> likeListFetchUseCaseProvider,
      Provider<WebinarLikeListUiMapper> likeListUiMapperProvider,
      Provider<SocialActionRepository> socialActionRepositoryProvider) {
    return new LikeListViewModel_Factory(likeListFetchUseCaseProvider, likeListUiMapperProvider, socialActionRepositoryProvider);
  }

  public static LikeListViewModel newInstance(
      GetWebinarLikeListUseCase likeListFetchUseCase, WebinarLikeListUiMapper likeListUiMapper,
      SocialActionRepository socialActionRepository) {
    // Passes the three dependencies to the constructor in the order received, without checks.
    return new LikeListViewModel(likeListFetchUseCase, likeListUiMapper, socialActionRepository);
  }
}
