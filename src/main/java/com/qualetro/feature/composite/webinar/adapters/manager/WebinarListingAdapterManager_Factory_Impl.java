/*
 * Adapts WebinarListingAdapterManager_Factory to the WebinarListingAdapterManager.Factory
 * interface. Callers ask for a manager through createWebinarListingCompositeAdapterManager, and
 * the call is forwarded to the wrapped factory's get with the same, possibly null, analytics
 * argument.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class WebinarListingAdapterManager_Factory_Impl implements WebinarListingAdapterManager.Factory {
  private final WebinarListingAdapterManager_Factory delegateFactory;

  public WebinarListingAdapterManager_Factory_Impl(WebinarListingAdapterManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebinarListingAdapterManager createWebinarListingCompositeAdapterManager(
      @Nullable AnalyticsUIInfo analyticsUIInfo) {
    return delegateFactory.get(analyticsUIInfo);
  }

  /**
   * Wraps one new Impl in an InstanceFactory, so every get on the returned provider yields that
   * same Impl; createFactoryProvider does the same but returns the dagger.internal Provider type.
   */
  public static Provider<WebinarListingAdapterManager.Factory> create(
      WebinarListingAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new WebinarListingAdapterManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WebinarListingAdapterManager.Factory> createFactoryProvider(
      WebinarListingAdapterManager_Factory delegateFactory) {
    return InstanceFactory.create(new WebinarListingAdapterManager_Factory_Impl(delegateFactory));
  }
}
