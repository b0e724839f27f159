/*
 * Builds DxListingViewModel instances. get() pulls a GetDxFeedListUseCase and a DxFeedUiMapper
 * from the two stored providers and passes them to newInstance, which calls the constructor.
 * create only wraps the providers, so dependencies are looked up on each get() call rather than
 * once.
 */
package com.qualetro.feature.composite.dxfeed.listing;

import com.qualetro.domain.composite.dxfeed.usecase.GetDxFeedListUseCase;
import com.qualetro.feature.composite.grandround.mapper.DxFeedUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DxListingViewModel_Factory implements Factory<DxListingViewModel> {
  private final Provider<GetDxFeedListUseCase> getDxFeedListUseCaseProvider;

  private final Provider<DxFeedUiMapper> dxFeedUiMapperProvider;

  public DxListingViewModel_Factory(
      Provider<GetDxFeedListUseCase> getDxFeedListUseCaseProvider,
      Provider<DxFeedUiMapper> dxFeedUiMapperProvider) {
    this.getDxFeedListUseCaseProvider = getDxFeedListUseCaseProvider;
    this.dxFeedUiMapperProvider = dxFeedUiMapperProvider;
  }

  @Override
  public DxListingViewModel get() {
    // No instance is cached here, so every call yields a fresh view model.
    return newInstance(getDxFeedListUseCaseProvider.get(), dxFeedUiMapperProvider.get());
  }

  public static DxListingViewModel_Factory create(
      Provider<GetDxFeedListUseCase> getDxFeedListUseCaseProvider,
      Provider<DxFeedUiMapper> dxFeedUiMapperProvider) {
    return new DxListingViewModel_Factory(getDxFeedListUseCaseProvider, dxFeedUiMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static DxListingViewModel newInstance(GetDxFeedListUseCase getDxFeedListUseCase,
      DxFeedUiMapper dxFeedUiMapper) {
    return new DxListingViewModel(getDxFeedListUseCase, dxFeedUiMapper);
  }
}
