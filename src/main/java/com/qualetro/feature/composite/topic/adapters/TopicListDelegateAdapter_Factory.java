/*
 * Supplies TopicListDelegateAdapter instances, each wrapping a TopicItemDelegateAdapter taken from
 * the stored provider when get runs. If that provider is TopicItemDelegateAdapter_Factory, every
 * list adapter receives its own new item adapter.
 */
package com.qualetro.feature.composite.topic.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicListDelegateAdapter_Factory implements Factory<TopicListDelegateAdapter> {
  private final Provider<TopicItemDelegateAdapter> topicItemDelegateAdapterProvider;

  public TopicListDelegateAdapter_Factory(
      Provider<TopicItemDelegateAdapter> topicItemDelegateAdapterProvider) {
    this.topicItemDelegateAdapterProvider = topicItemDelegateAdapterProvider;
  }

  @Override
  public TopicListDelegateAdapter get() {
    // Calls the provider on every get, so sharing of item adapters between list adapters is
    // decided by the provider's scope.
    return newInstance(topicItemDelegateAdapterProvider.get());
  }

  public static TopicListDelegateAdapter_Factory create(
      Provider<TopicItemDelegateAdapter> topicItemDelegateAdapterProvider) {
    return new TopicListDelegateAdapter_Factory(topicItemDelegateAdapterProvider);
  }

  /**
   * Static path for callers that already hold an item adapter and need no provider.
   */
  public static TopicListDelegateAdapter newInstance(
      TopicItemDelegateAdapter topicItemDelegateAdapter) {
    return new TopicListDelegateAdapter(topicItemDelegateAdapter);
  }
}
