/*
 * Creates LoadingDelegateAdapter objects, which take no constructor arguments, via one shared
 * factory instance.
 */
package com.qualetro.feature.core.view.delegator.base.adapter;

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
    // Every caller gets the same factory; it holds no state, yet each get() on it still returns a
    // new adapter.
    return InstanceHolder.INSTANCE;
  }

  public static LoadingDelegateAdapter newInstance() {
    return new LoadingDelegateAdapter();
  }

  /**
   * Lazily initialised holder for that single factory instance.
   */
  public static final class InstanceHolder {
    static final LoadingDelegateAdapter_Factory INSTANCE = new LoadingDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
