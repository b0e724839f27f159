/*
 * Builds DxListingCompositeAdapterManager instances that combine injected adapters with an
 * AnalyticsUIInfo supplied by the caller at creation time. Because its get takes an argument, it
 * does not implement Factory, and DxListingCompositeAdapterManager_Factory_Impl wraps it to expose
 * the manager's own Factory interface. On each get call the item, loading and empty adapter
 * providers are resolved and passed, with the caller's value, to newInstance.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DxListingCompositeAdapterManager_Factory {
  private final Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider;

  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  public DxListingCompositeAdapterManager_Factory(
      Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider) {
    this.dxFeedItemDelegateAdapterProvider = dxFeedItemDelegateAdapterProvider;
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
  }

  public DxListingCompositeAdapterManager get(AnalyticsUIInfo analyticsUIInfo) {
    return newInstance(dxFeedItemDelegateAdapterProvider.get(), loadingDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get(), analyticsUIInfo);
  }

  public static DxListingCompositeAdapterManager_Factory create(
      Provider<DxFeedItemDelegateAdapter> dxFeedItemDelegateAdapterProvider,
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider) {
    return new DxListingCompositeAdapterManager_Factory(dxFeedItemDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider);
  }

  /**
   * The argument order mirrors the manager's constructor. The three adapters arrive as instances,
   * not providers, so each manager keeps whatever the providers returned at creation.
   */
  public static DxListingCompositeAdapterManager newInstance(
      DxFeedItemDelegateAdapter dxFeedItemDelegateAdapter,
      LoadingDelegateAdapter loadingDelegateAdapter, EmptyDelegateAdapter emptyDelegateAdapter,
      @Nullable AnalyticsUIInfo analyticsUIInfo) {
    return new DxListingCompositeAdapterManager(dxFeedItemDelegateAdapter, loadingDelegateAdapter, emptyDelegateAdapter, analyticsUIInfo);
  }
}
