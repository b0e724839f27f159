/*
 * Supplies WebinarTopicCoveredTabViewDelegateAdapter instances for Dagger, each built around a
 * TopicTabItemDelegateAdapter. The single stored provider is resolved inside every get() call, so
 * each new tab view adapter receives whatever instance that binding returns at that time.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarTopicCoveredTabViewDelegateAdapter_Factory implements Factory<WebinarTopicCoveredTabViewDelegateAdapter> {
  private final Provider<TopicTabItemDelegateAdapter> topicTabItemDelegateAdapterProvider;

  public WebinarTopicCoveredTabViewDelegateAdapter_Factory(
      Provider<TopicTabItemDelegateAdapter> topicTabItemDelegateAdapterProvider) {
    this.topicTabItemDelegateAdapterProvider = topicTabItemDelegateAdapterProvider;
  }

  /**
   * Resolves the topic tab item adapter, then wraps it in a new tab view adapter. No instance is
   * reused by this factory between calls.
   */
  @Override
  public WebinarTopicCoveredTabViewDelegateAdapter get() {
    return newInstance(topicTabItemDelegateAdapterProvider.get());
  }

  public static WebinarTopicCoveredTabViewDelegateAdapter_Factory create(
      Provider<TopicTabItemDelegateAdapter> topicTabItemDelegateAdapterProvider) {
    return new WebinarTopicCoveredTabViewDelegateAdapter_Factory(topicTabItemDelegateAdapterProvider);
  }

  public static WebinarTopicCoveredTabViewDelegateAdapter newInstance(
      TopicTabItemDelegateAdapter topicTabItemDelegateAdapter) {
    return new WebinarTopicCoveredTabViewDelegateAdapter(topicTabItemDelegateAdapter);
  }
}
