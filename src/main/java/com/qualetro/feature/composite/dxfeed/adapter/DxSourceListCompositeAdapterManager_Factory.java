/*
 * Builds DxSourceListCompositeAdapterManager instances from a single DxSourceItemDelegateAdapter
 * provider. create wraps the provider in a factory. get resolves the provider and passes the
 * adapter to newInstance, which calls the manager constructor.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter.DxSourceItemDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DxSourceListCompositeAdapterManager_Factory implements Factory<DxSourceListCompositeAdapterManager> {
  private final Provider<DxSourceItemDelegateAdapter> dxSourceItemDelegateAdapterProvider;

  public DxSourceListCompositeAdapterManager_Factory(
      Provider<DxSourceItemDelegateAdapter> dxSourceItemDelegateAdapterProvider) {
    this.dxSourceItemDelegateAdapterProvider = dxSourceItemDelegateAdapterProvider;
  }

  @Override
  public DxSourceListCompositeAdapterManager get() {
    // The item adapter is resolved on every get, so each manager receives whatever the provider
    // returns at that moment, whether shared or fresh.
    return newInstance(dxSourceItemDelegateAdapterProvider.get());
  }

  public static DxSourceListCompositeAdapterManager_Factory create(
      Provider<DxSourceItemDelegateAdapter> dxSourceItemDelegateAdapterProvider) {
    return new DxSourceListCompositeAdapterManager_Factory(dxSourceItemDelegateAdapterProvider);
  }

  public static DxSourceListCompositeAdapterManager newInstance(
      DxSourceItemDelegateAdapter dxSourceItemDelegateAdapter) {
    // Builds a new manager on each call; the factory caches nothing.
    return new DxSourceListCompositeAdapterManager(dxSourceItemDelegateAdapter);
  }
}
