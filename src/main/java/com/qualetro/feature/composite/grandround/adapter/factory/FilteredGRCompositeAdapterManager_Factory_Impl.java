/*
 * Adapts FilteredGRCompositeAdapterManager_Factory to the
 * FilteredGRCompositeAdapterManager.Factory interface, so callers get a manager by passing only
 * the parent feed analytics info. Each create call forwards to the delegate's get, and that get
 * constructs a new manager every time.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class FilteredGRCompositeAdapterManager_Factory_Impl implements FilteredGRCompositeAdapterManager.Factory {
  private final FilteredGRCompositeAdapterManager_Factory delegateFactory;

  public FilteredGRCompositeAdapterManager_Factory_Impl(
      FilteredGRCompositeAdapterManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards parentFeedInfo unchanged, null included, to the delegate.
   */
  @Override
  public FilteredGRCompositeAdapterManager createPostTabCompositeAdapterManager(
      @Nullable AnalyticsUIInfo parentFeedInfo) {
    return delegateFactory.get(parentFeedInfo);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, so the returned provider hands
   * out that same Impl on every call; they differ only in the Provider type they return.
   */
  public static Provider<FilteredGRCompositeAdapterManager.Factory> create(
      FilteredGRCompositeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new FilteredGRCompositeAdapterManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FilteredGRCompositeAdapterManager.Factory> createFactoryProvider(
      FilteredGRCompositeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new FilteredGRCompositeAdapterManager_Factory_Impl(delegateFactory));
  }
}
