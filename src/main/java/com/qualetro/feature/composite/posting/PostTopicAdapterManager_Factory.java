/*
 * Builds PostTopicAdapterManager objects that need one dependency from the injection graph and one
 * value from the caller. The RadioButtonDelegateAdapter comes from the stored provider, and the
 * AnalyticsUIInfo is passed straight through from get. Each get call constructs a new manager.
 */
package com.qualetro.feature.composite.posting;

import com.qualetro.feature.core.adapter.RadioButtonDelegateAdapter;
import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostTopicAdapterManager_Factory {
  private final Provider<RadioButtonDelegateAdapter> radioButtonDelegateAdapterProvider;

  public PostTopicAdapterManager_Factory(
      Provider<RadioButtonDelegateAdapter> radioButtonDelegateAdapterProvider) {
    this.radioButtonDelegateAdapterProvider = radioButtonDelegateAdapterProvider;
  }

  public static PostTopicAdapterManager_Factory create(
      Provider<RadioButtonDelegateAdapter> radioButtonDelegateAdapterProvider) {
    return new PostTopicAdapterManager_Factory(radioButtonDelegateAdapterProvider);
  }

  /**
   * Static so callers that already hold both values can skip the provider. analyticsUIInfo may be
   * null and is handed to the constructor unchanged.
   */
  public static PostTopicAdapterManager newInstance(RadioButtonDelegateAdapter radioButtonDelegateAdapter,
      @Nullable AnalyticsUIInfo analyticsUIInfo) {
    return new PostTopicAdapterManager(radioButtonDelegateAdapter, analyticsUIInfo);
  }

  /**
   * Asks the provider for an adapter on every call. Whether successive managers share one adapter
   * depends only on how that provider is scoped.
   */
  public PostTopicAdapterManager get(AnalyticsUIInfo analyticsUIInfo) {
    return newInstance(radioButtonDelegateAdapterProvider.get(), analyticsUIInfo);
  }
}
