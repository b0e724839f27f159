/*
 * Dagger factory for OtherTextDelegateAdapter, which has no dependencies. One factory instance is
 * shared through a holder, and every get() constructs a new adapter.
 */
package com.qualetro.feature.composite.cme.view.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherTextDelegateAdapter_Factory implements Factory<OtherTextDelegateAdapter> {
  @Override
  public OtherTextDelegateAdapter get() {
    return newInstance();
  }

  public static OtherTextDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherTextDelegateAdapter newInstance() {
    return new OtherTextDelegateAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Made once during InstanceHolder's class initialization; the holder's private constructor
     * keeps the class itself from being instantiated.
     */
    static final OtherTextDelegateAdapter_Factory INSTANCE = new OtherTextDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
