/*
 * Adapts a HomeTabGRCompositeAdapterManager_Factory to the
 * HomeTabGRCompositeAdapterManager.Factory interface. Callers that hold the interface create
 * managers through the delegate's two-argument get. The static methods wrap one adapter in a
 * provider for the Dagger graph.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class HomeTabGRCompositeAdapterManager_Factory_Impl implements HomeTabGRCompositeAdapterManager.Factory {
     private final HomeTabGRCompositeAdapterManager_Factory delegateFactory;

     public HomeTabGRCompositeAdapterManager_Factory_Impl( HomeTabGRCompositeAdapterManager_Factory delegateFactory) {

          this.delegateFactory = delegateFactory;
     }

     @Override
     public HomeTabGRCompositeAdapterManager createHomeTabGRCompositeAdapterManager(
          @Nullable AnalyticsUIInfo info,
          @Nullable Integer integer) {

          // Both nullable arguments pass through unchanged, so null handling is left to the
          // delegate.
          return this.delegateFactory.get(info, integer);
     }

     public static Provider<HomeTabGRCompositeAdapterManager.Factory> create(
          HomeTabGRCompositeAdapterManager_Factory factory) {

          // InstanceFactory returns this one adapter on every get, so all callers share the same
          // Factory object.
          return InstanceFactory.create(new HomeTabGRCompositeAdapterManager_Factory_Impl(factory));
     }

     public static dagger.internal.Provider<HomeTabGRCompositeAdapterManager.Factory> createFactoryProvider(
          HomeTabGRCompositeAdapterManager_Factory factory) {

          // Same wrapping as create, but typed as dagger.internal.Provider for callers that need
          // that type.
          return InstanceFactory.create(new HomeTabGRCompositeAdapterManager_Factory_Impl(factory));
     }
}
