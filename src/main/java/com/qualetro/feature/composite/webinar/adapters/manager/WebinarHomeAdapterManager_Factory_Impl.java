/*
 * Adapts WebinarHomeAdapterManager_Factory to the WebinarHomeAdapterManager.Factory interface.
 * Callers ask for a manager through createWebinarHomeCompositeAdapterManager, and the call is
 * forwarded to the wrapped factory's get with the same, possibly null, analytics argument.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class WebinarHomeAdapterManager_Factory_Impl implements WebinarHomeAdapterManager.Factory {
  private final WebinarHomeAdapterManager_Factory delegateFactory;

  public WebinarHomeAdapterManager_Factory_Impl(WebinarHomeAdapterManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebinarHomeAdapterManager createWebinarHomeCompositeAdapterManager(
      @Nullable AnalyticsUIInfo analyticsUIInfo) {
    return delegateFactory.get(analyticsUIInfo);
  }

  /**
   * Wraps one new Impl in an InstanceFactory, so every get on the returned provider yields that
   * same Impl; createFactoryProvider does the same but returns the dagger.internal Provider type.
   */
  public static Provider<WebinarHomeAdapterManager.Factory> create(
      WebinarHomeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new WebinarHomeAdapterManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WebinarHomeAdapterManager.Factory> createFactoryProvider(
      WebinarHomeAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new WebinarHomeAdapterManager_Factory_Impl(delegateFactory));
  }
}
