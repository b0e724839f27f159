/*
 * Builds LikeListBottomSheetManager objects from a single LikeListItemDelegateAdapter supplied
 * through a Provider. get() pulls an adapter from the stored provider and hands it to newInstance,
 * which calls the manager's constructor, so each get() yields a new manager. create() is the
 * static entry point that wraps a provider in this factory.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.webinar.adapters.LikeListItemDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikeListBottomSheetManager_Factory implements Factory<LikeListBottomSheetManager> {
  private final Provider<LikeListItemDelegateAdapter> likeListItemDelegateAdapterProvider;

  public LikeListBottomSheetManager_Factory(
      Provider<LikeListItemDelegateAdapter> likeListItemDelegateAdapterProvider) {
    this.likeListItemDelegateAdapterProvider = likeListItemDelegateAdapterProvider;
  }

  @Override
  public LikeListBottomSheetManager get() {
    // The provider is queried on every call rather than once at construction, so a null provider
    // only fails here, with a NullPointerException.
    return newInstance(likeListItemDelegateAdapterProvider.get());
  }

  public static LikeListBottomSheetManager_Factory create(
      Provider<LikeListItemDelegateAdapter> likeListItemDelegateAdapterProvider) {
    return new LikeListBottomSheetManager_Factory(likeListItemDelegateAdapterProvider);
  }

  public static LikeListBottomSheetManager newInstance(
      LikeListItemDelegateAdapter likeListItemDelegateAdapter) {
    return new LikeListBottomSheetManager(likeListItemDelegateAdapter);
  }
}
