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
    // The item adapter provider is passed unresolved, so each media row can take its own.
    return newInstance(mediaItemDelegateAdapterProvider);
  }

  public static MediaDelegateAdapter_Factory create(
      Provider<MediaItemDelegateAdapter> mediaItemDelegateAdapterProvider) {
    return new MediaDelegateAdapter_Factory(mediaItemDelegateAdapterProvider);
  }

  /**
   * Direct construction path; the caller supplies the media item adapter provider.
   */
  public static MediaDelegateAdapter newInstance(
      javax.inject.Provider<MediaItemDelegateAdapter> mediaItemDelegateAdapterProvider) {
    return new MediaDelegateAdapter(mediaItemDelegateAdapterProvider);
  }
}
