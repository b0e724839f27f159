/*
 * Creates GetDxFeedDetailUseCase objects for dependency injection from a stored DxFeedRepository
 * provider. On each get(), the provider is asked for a repository, and newInstance passes it into
 * the use-case constructor. GetDxFeedListUseCase_Factory has the same single-repository shape, and
 * both factories draw on the same repository type.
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
public final class GetDxFeedDetailUseCase_Factory implements Factory<GetDxFeedDetailUseCase> {
  private final Provider<DxFeedRepository> dxFeedRepositoryProvider;

  public GetDxFeedDetailUseCase_Factory(Provider<DxFeedRepository> dxFeedRepositoryProvider) {
    this.dxFeedRepositoryProvider = dxFeedRepositoryProvider;
  }

  @Override
  public GetDxFeedDetailUseCase get() {
    return newInstance(dxFeedRepositoryProvider.get());
  }

  public static GetDxFeedDetailUseCase_Factory create(
      Provider<DxFeedRepository> dxFeedRepositoryProvider) {
    return new GetDxFeedDetailUseCase_Factory(dxFeedRepositoryProvider);
  }

  // A static entry point lets code that already has a DxFeedRepository build the use case without
  // a factory or provider.
  public static GetDxFeedDetailUseCase newInstance(DxFeedRepository dxFeedRepository) {
    return new GetDxFeedDetailUseCase(dxFeedRepository);
  }
}
