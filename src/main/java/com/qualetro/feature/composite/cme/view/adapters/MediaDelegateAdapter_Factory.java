package com.qualetro.feature.composite.cme.view.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() returns a new MediaDelegateAdapter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaDelegateAdapter_Factory implements Factory<MediaDelegateAdapter> {
  private final Provider<MediaItemDelegateAdapter> mediaItemDelegateAdapterProvider;

  public MediaDelegateAdapter_Factory(
      Provider<MediaItemDelegateAdapter> mediaItemDelegateAdapterProvider) {
    this.mediaItemDelegateAdapterProvider = mediaItemDelegateAdapterProvider;
  }

  @Override
  public MediaDelegateAdapter get() {
    // The item adapter is resolved eagerly, one per MediaDelegateAdapter, rather than handed over
    // as a Provider.
    return newInstance(mediaItemDelegateAdapterProvider.get());
  }

  public static MediaDelegateAdapter_Factory create(
      Provider<MediaItemDelegateAdapter> mediaItemDelegateAdapterProvider) {
    return new MediaDelegateAdapter_Factory(mediaItemDelegateAdapterProvider);
  }

  /**
   * Direct construction path; the caller supplies the media item adapter.
   */
  public static MediaDelegateAdapter newInstance(
      MediaItemDelegateAdapter mediaItemDelegateAdapter) {
    return new MediaDelegateAdapter(mediaItemDelegateAdapter);
  }
}
