/*
 * Dagger factory for CmeFilterTypeBottomSheetDelegateAdapter with no inputs: create returns a
 * single lazily made factory, and get() constructs a new adapter each time it is called.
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
public final class CmeFilterTypeBottomSheetDelegateAdapter_Factory implements Factory<CmeFilterTypeBottomSheetDelegateAdapter> {
  @Override
  public CmeFilterTypeBottomSheetDelegateAdapter get() {
    // No caching happens here, so two get() calls give two distinct adapters; only the factory is
    // a singleton.
    return newInstance();
  }

  public static CmeFilterTypeBottomSheetDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeFilterTypeBottomSheetDelegateAdapter newInstance() {
    return new CmeFilterTypeBottomSheetDelegateAdapter();
  }

  public static final class InstanceHolder {
    static final CmeFilterTypeBottomSheetDelegateAdapter_Factory INSTANCE = new CmeFilterTypeBottomSheetDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
