/*
 * Builds GetCmeDetailFromLegacyIdUseCase objects for Dagger from two dependencies, a CmeRepository
 * and a NetworkManager. Each is pulled from its own provider when get() runs, and the two are
 * passed in that order to the constructor.
 */
package com.qualetro.domain.composite.cme.usecases;

import com.qualetro.data.composite.cme.repository.CmeRepository;
import com.qualetro.data.network.manager.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCmeDetailFromLegacyIdUseCase_Factory implements Factory<GetCmeDetailFromLegacyIdUseCase> {
  private final Provider<CmeRepository> cmeRepositoryProvider;

  /**
   * Second dependency, stored alongside the repository provider. Both fields are final, so neither
   * provider can be replaced after construction.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public GetCmeDetailFromLegacyIdUseCase_Factory(Provider<CmeRepository> cmeRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.cmeRepositoryProvider = cmeRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetCmeDetailFromLegacyIdUseCase get() {
    // Java evaluates arguments left to right, so on each call the repository is resolved before
    // the network manager.
    return newInstance(cmeRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static GetCmeDetailFromLegacyIdUseCase_Factory create(
      Provider<CmeRepository> cmeRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new GetCmeDetailFromLegacyIdUseCase_Factory(cmeRepositoryProvider, networkManagerProvider);
  }

  /**
   * Parameter order must match the order of the use case constructor.
   */
  public static GetCmeDetailFromLegacyIdUseCase newInstance(CmeRepository cmeRepository,
      NetworkManager networkManager) {
    return new GetCmeDetailFromLegacyIdUseCase(cmeRepository, networkManager);
  }
}
