/*
 * Adapts GRFilterCompositeAdapterManager_Factory to the GRFilterCompositeAdapterManager.Factory
 * interface, so callers pass only the parent feed analytics info. Each call forwards to the
 * delegate's get, which builds a new manager every time.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class GRFilterCompositeAdapterManager_Factory_Impl implements GRFilterCompositeAdapterManager.Factory {
  private final GRFilterCompositeAdapterManager_Factory delegateFactory;

  public GRFilterCompositeAdapterManager_Factory_Impl(
      GRFilterCompositeAdapterManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes parentFeedInfo through unchanged, null included, to the delegate.
   */
  @Override
  public GRFilterCompositeAdapterManager createGRFilterCompositeAdapterManager(
      @Nullable AnalyticsUIInfo parentFeedInfo) {
    return delegateFactory.get(parentFeedInfo);
  }

  /**
   * Both static methods wrap a single new Impl in an InstanceFactory, which returns that same Impl
   * on every call; they differ only in whether the result is typed as a javax.inject or a
   * dagger.internal Provider.
   */
  public static Provider<GRFilterCompositeAdapterManager.Factory> create(
      GRFilterCompositeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new GRFilterCompositeAdapterManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GRFilterCompositeAdapterManager.Factory> createFactoryProvider(
      GRFilterCompositeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new GRFilterCompositeAdapterManager_Factory_Impl(delegateFactory));
  }
}
