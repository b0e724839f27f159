/*
 * Adapts DxListingCompositeAdapterManager_Factory to the manager's Factory interface, so code that
 * injects that interface can create managers with an AnalyticsUIInfo chosen by the caller.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class DxListingCompositeAdapterManager_Factory_Impl implements DxListingCompositeAdapterManager.Factory {
  private final DxListingCompositeAdapterManager_Factory delegateFactory;

  public DxListingCompositeAdapterManager_Factory_Impl(
      DxListingCompositeAdapterManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DxListingCompositeAdapterManager create(@Nullable AnalyticsUIInfo analyticsUIInfo) {
    // Only forwards the call; the delegate resolves the adapter dependencies on every call.
    return delegateFactory.get(analyticsUIInfo);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
   * Impl. createFactoryProvider does the same but is typed as dagger.internal.Provider.
   */
  public static javax.inject.Provider<DxListingCompositeAdapterManager.Factory> create(
      DxListingCompositeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new DxListingCompositeAdapterManager_Factory_Impl(delegateFactory));
  }

  public static Provider<DxListingCompositeAdapterManager.Factory> createFactoryProvider(
      DxListingCompositeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new DxListingCompositeAdapterManager_Factory_Impl(delegateFactory));
  }
}
