/*
 * Builds GetKeeperMediaTypeUseCase objects around a KeeperManager. The factory stores a
 * KeeperManager provider, and get resolves it and passes it to newInstance, which calls the use
 * case's constructor.
 */
package com.qualetro.feature.composite.keeper.usecase;

import com.qualetro.feature.core.interactor.KeeperManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetKeeperMediaTypeUseCase_Factory implements Factory<GetKeeperMediaTypeUseCase> {
  private final Provider<KeeperManager> keeperManagerProvider;

  public GetKeeperMediaTypeUseCase_Factory(Provider<KeeperManager> keeperManagerProvider) {
    this.keeperManagerProvider = keeperManagerProvider;
  }

  @Override
  public GetKeeperMediaTypeUseCase get() {
    // Each call makes a new use case and asks the provider for a KeeperManager again, so whether
    // the manager is shared follows that provider's scope.
    return newInstance(keeperManagerProvider.get());
  }

  public static GetKeeperMediaTypeUseCase_Factory create(
      Provider<KeeperManager> keeperManagerProvider) {
    return new GetKeeperMediaTypeUseCase_Factory(keeperManagerProvider);
  }

  public static GetKeeperMediaTypeUseCase newInstance(KeeperManager keeperManager) {
    return new GetKeeperMediaTypeUseCase(keeperManager);
  }
}
