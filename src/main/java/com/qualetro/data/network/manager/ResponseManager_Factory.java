/*
 * Produces ResponseManager from a NetworkManager and a MagistrateManager. create keeps the two
 * providers. get resolves them in argument order and passes both to newInstance, which invokes the
 * constructor.
 */
package com.qualetro.data.network.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. get itself still builds a new ResponseManager on each
 * call, so single-instance behaviour depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponseManager_Factory implements Factory<ResponseManager> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<MagistrateManager> magistrateManagerProvider;

  public ResponseManager_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<MagistrateManager> magistrateManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.magistrateManagerProvider = magistrateManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so networkManagerProvider is queried before
   * magistrateManagerProvider. Any side effects of building those objects happen in that order.
   */
  @Override
  public ResponseManager get() {
    return newInstance(networkManagerProvider.get(), magistrateManagerProvider.get());
  }

  public static ResponseManager_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<MagistrateManager> magistrateManagerProvider) {
    return new ResponseManager_Factory(networkManagerProvider, magistrateManagerProvider);
  }

  public static ResponseManager newInstance(NetworkManager networkManager,
      MagistrateManager magistrateManager) {
    return new ResponseManager(networkManager, magistrateManager);
  }
}
