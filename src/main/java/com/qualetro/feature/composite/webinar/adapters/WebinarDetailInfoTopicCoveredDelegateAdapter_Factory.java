/*
 * Builds WebinarDetailInfoTopicCoveredDelegateAdapter objects, each wrapping a
 * TopicsCoveredDelegateAdapter that is resolved from a provider when get() runs.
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
public final class WebinarDetailInfoTopicCoveredDelegateAdapter_Factory implements Factory<WebinarDetailInfoTopicCoveredDelegateAdapter> {
  /**
   * Holds the source of the nested topics adapter; whether separate get() calls share one instance
   * depends on the binding behind this provider.
   */
  private final Provider<TopicsCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider;

  public WebinarDetailInfoTopicCoveredDelegateAdapter_Factory(
      Provider<TopicsCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider) {
    this.topicCoveredDelegateAdapterProvider = topicCoveredDelegateAdapterProvider;
  }

  @Override
  public WebinarDetailInfoTopicCoveredDelegateAdapter get() {
    // Each call makes a new outer adapter around the child taken from the provider, so the child
    // is picked per call, not once per factory.
    return newInstance(topicCoveredDelegateAdapterProvider.get());
  }

  public static WebinarDetailInfoTopicCoveredDelegateAdapter_Factory create(
      Provider<TopicsCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider) {
    return new WebinarDetailInfoTopicCoveredDelegateAdapter_Factory(topicCoveredDelegateAdapterProvider);
  }

  public static WebinarDetailInfoTopicCoveredDelegateAdapter newInstance(
      TopicsCoveredDelegateAdapter topicCoveredDelegateAdapter) {
    return new WebinarDetailInfoTopicCoveredDelegateAdapter(topicCoveredDelegateAdapter);
  }
}
