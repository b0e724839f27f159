/*
 * Creates EmptyDelegateAdapter objects, which take no constructor arguments, via one shared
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
public final class EmptyDelegateAdapter_Factory implements Factory<EmptyDelegateAdapter> {
  @Override
  public EmptyDelegateAdapter get() {
    return newInstance();
  }

  public static EmptyDelegateAdapter_Factory create() {
    // Every caller gets the same factory; it holds no state, yet each get() on it still returns a
    // new adapter.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyDelegateAdapter newInstance() {
    return new EmptyDelegateAdapter();
  }

  /**
   * Lazily initialised holder for that single factory instance.
   */
  public static final class InstanceHolder {
    static final EmptyDelegateAdapter_Factory INSTANCE = new EmptyDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
