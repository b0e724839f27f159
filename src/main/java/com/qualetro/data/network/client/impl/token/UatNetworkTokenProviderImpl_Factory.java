/*
 * Dagger factory for UatNetworkTokenProviderImpl, whose constructor takes no arguments. create()
 * hands back a single lazily created factory, and each get() or newInstance() call returns a new,
 * unscoped token provider.
 */
package com.qualetro.data.network.client.impl.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UatNetworkTokenProviderImpl_Factory implements Factory<UatNetworkTokenProviderImpl> {
  @Override
  public UatNetworkTokenProviderImpl get() {
    return newInstance();
  }

  public static UatNetworkTokenProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UatNetworkTokenProviderImpl newInstance() {
    return new UatNetworkTokenProviderImpl();
  }

  /**
   * INSTANCE is created when this nested class is first loaded, so one factory is shared across
   * all create() calls without locking.
   */
  public static final class InstanceHolder {
    static final UatNetworkTokenProviderImpl_Factory INSTANCE = new UatNetworkTokenProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}
