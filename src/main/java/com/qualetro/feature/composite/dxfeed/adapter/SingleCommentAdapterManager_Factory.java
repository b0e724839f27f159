/*
 * Builds SingleCommentAdapterManager instances, each around a SingleCommentCardAdapter obtained
 * from the held provider when get runs, and newInstance calls the manager constructor directly.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleCommentAdapterManager_Factory implements Factory<SingleCommentAdapterManager> {
  private final Provider<SingleCommentCardAdapter> singleCommentCardAdapterProvider;

  public SingleCommentAdapterManager_Factory(
      Provider<SingleCommentCardAdapter> singleCommentCardAdapterProvider) {
    this.singleCommentCardAdapterProvider = singleCommentCardAdapterProvider;
  }

  @Override
  public SingleCommentAdapterManager get() {
    // The card adapter is fetched on each call, so each new manager gets whatever the provider
    // returns at that moment.
    return newInstance(singleCommentCardAdapterProvider.get());
  }

  public static SingleCommentAdapterManager_Factory create(
      Provider<SingleCommentCardAdapter> singleCommentCardAdapterProvider) {
    // Equivalent to calling the constructor; both only capture the provider and do not resolve it.
    return new SingleCommentAdapterManager_Factory(singleCommentCardAdapterProvider);
  }

  public static SingleCommentAdapterManager newInstance(
      SingleCommentCardAdapter singleCommentCardAdapter) {
    return new SingleCommentAdapterManager(singleCommentCardAdapter);
  }
}
