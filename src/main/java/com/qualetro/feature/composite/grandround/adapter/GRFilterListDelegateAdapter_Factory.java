/*
 * Supplies GRFilterListDelegateAdapter, whose constructor takes no dependencies. One shared
 * factory instance therefore suffices, while get() still builds a new adapter on every call.
 */
package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRFilterListDelegateAdapter_Factory implements Factory<GRFilterListDelegateAdapter> {
  @Override
  public GRFilterListDelegateAdapter get() {
    return newInstance();
  }

  public static GRFilterListDelegateAdapter_Factory create() {
    // Hands out the holder's single factory instead of allocating one per call, so every caller of
    // create() gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static GRFilterListDelegateAdapter newInstance() {
    return new GRFilterListDelegateAdapter();
  }

  /**
   * Holder class idiom: the JVM initializes INSTANCE exactly once, when InstanceHolder is first
   * touched, which defers the allocation until then.
   */
  public static final class InstanceHolder {
    static final GRFilterListDelegateAdapter_Factory INSTANCE = new GRFilterListDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
