/*
 * Dagger factory for StagingNetworkTokenProviderImpl, which has no constructor dependencies.
 * create() always returns one shared factory, but the empty scope metadata leaves the binding
 * unscoped, so get() and newInstance() build a fresh token provider each time.
 */
package com.qualetro.data.network.client.impl.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StagingNetworkTokenProviderImpl_Factory implements Factory<StagingNetworkTokenProviderImpl> {
  @Override
  public StagingNetworkTokenProviderImpl get() {
    return newInstance();
  }

  public static StagingNetworkTokenProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StagingNetworkTokenProviderImpl newInstance() {
    return new StagingNetworkTokenProviderImpl();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, and class
   * initialisation guarantees it is built only once.
   */
  public static final class InstanceHolder {
    static final StagingNetworkTokenProviderImpl_Factory INSTANCE = new StagingNetworkTokenProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
