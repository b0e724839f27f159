/*
 * Builds GetDxFeedListUseCase instances for the dependency injector. It holds one DxFeedRepository
 * provider and resolves it each time get() is called. The repository is then handed to
 * newInstance, which calls the use-case constructor. create offers a static way to build the
 * factory and behaves the same as calling the public constructor.
 */
package com.qualetro.domain.composite.dxfeed.usecase;

import com.qualetro.data.composite.dxfeed.repository.DxFeedRepository;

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
public final class GetDxFeedListUseCase_Factory implements Factory<GetDxFeedListUseCase> {
  private final Provider<DxFeedRepository> dxFeedRepositoryProvider;

  public GetDxFeedListUseCase_Factory(Provider<DxFeedRepository> dxFeedRepositoryProvider) {
    this.dxFeedRepositoryProvider = dxFeedRepositoryProvider;
  }

  @Override
  public GetDxFeedListUseCase get() {
    // The provider is resolved on every call, and a new use case is built each time.
    return newInstance(dxFeedRepositoryProvider.get());
  }

  public static GetDxFeedListUseCase_Factory create(
      Provider<DxFeedRepository> dxFeedRepositoryProvider) {
    return new GetDxFeedListUseCase_Factory(dxFeedRepositoryProvider);
  }

  public static GetDxFeedListUseCase newInstance(DxFeedRepository dxFeedRepository) {
    return new GetDxFeedListUseCase(dxFeedRepository);
  }
}
