/*
 * Gives Dagger a dependency-free way to build LoadingDelegateAdapter. Both get() and newInstance()
 * construct a fresh adapter on each call, while callers of create() share the single factory held
 * in InstanceHolder.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator.base.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingDelegateAdapter_Factory implements Factory<LoadingDelegateAdapter> {
  @Override
  public LoadingDelegateAdapter get() {
    return newInstance();
  }

  public static LoadingDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingDelegateAdapter newInstance() {
    // No caching happens here, so two calls return two distinct adapters.
    return new LoadingDelegateAdapter();
  }

  public static final class InstanceHolder {
    public static final LoadingDelegateAdapter_Factory INSTANCE = new LoadingDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
