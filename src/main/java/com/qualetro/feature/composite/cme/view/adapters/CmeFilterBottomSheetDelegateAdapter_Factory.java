/*
 * Dagger factory for CmeFilterBottomSheetDelegateAdapter, which has no dependencies, so create
 * hands out one shared factory while get() constructs a new adapter on each call.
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
public final class CmeFilterBottomSheetDelegateAdapter_Factory implements Factory<CmeFilterBottomSheetDelegateAdapter> {
  @Override
  public CmeFilterBottomSheetDelegateAdapter get() {
    return newInstance();
  }

  public static CmeFilterBottomSheetDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeFilterBottomSheetDelegateAdapter newInstance() {
    return new CmeFilterBottomSheetDelegateAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, that is on the first create call; JVM
     * class initialization makes this single instance visible to all threads without locking.
     */
    static final CmeFilterBottomSheetDelegateAdapter_Factory INSTANCE = new CmeFilterBottomSheetDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
