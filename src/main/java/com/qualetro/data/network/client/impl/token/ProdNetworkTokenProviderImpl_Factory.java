/*
 * Dagger factory for ProdNetworkTokenProviderImpl, which takes no dependencies. create() returns
 * the same lazily built factory every time, while get() and newInstance() construct a new token
 * provider per call because no scope is recorded.
 */
package com.qualetro.data.network.client.impl.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProdNetworkTokenProviderImpl_Factory implements Factory<ProdNetworkTokenProviderImpl> {
  @Override
  public ProdNetworkTokenProviderImpl get() {
    return newInstance();
  }

  public static ProdNetworkTokenProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProdNetworkTokenProviderImpl newInstance() {
    return new ProdNetworkTokenProviderImpl();
  }

  /**
   * The JVM initialises this holder once, on first access from create(), so one factory instance
   * is shared without any locking.
   */
  public static final class InstanceHolder {
    static final ProdNetworkTokenProviderImpl_Factory INSTANCE = new ProdNetworkTokenProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
