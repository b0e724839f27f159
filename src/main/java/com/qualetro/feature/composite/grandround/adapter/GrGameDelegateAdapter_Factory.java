/*
 * Builds GrGameDelegateAdapter instances for Dagger from three providers: an image loader, the
 * single-item game adapter and the multiple-item game adapter. The constructor or create() stores
 * the providers once. On each get(), all three are passed through newInstance() to the adapter
 * constructor without being resolved, so building the adapter never fetches a loader or a child
 * adapter by itself.
 */
package com.qualetro.feature.composite.grandround.adapter;

import com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries no scope, and newInstance() always calls new, so two get() calls return two distinct
 * adapters that share the same three providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrGameDelegateAdapter_Factory implements Factory<GrGameDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GrGameSingleItemDelegateAdapter> grGameSingleItemDelegateAdapterProvider;

  private final Provider<GrGameMultipleItemDelegateAdapter> grGameMultipleItemDelegateAdapterProvider;

  public GrGameDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GrGameSingleItemDelegateAdapter> grGameSingleItemDelegateAdapterProvider,
      Provider<GrGameMultipleItemDelegateAdapter> grGameMultipleItemDelegateAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.grGameSingleItemDelegateAdapterProvider = grGameSingleItemDelegateAdapterProvider;
    this.grGameMultipleItemDelegateAdapterProvider = grGameMultipleItemDelegateAdapterProvider;
  }

  @Override
  public GrGameDelegateAdapter get() {
    // Hands over the provider objects instead of calling get() on them. When, and how often, the
    // image loader and the child adapters are obtained is left to GrGameDelegateAdapter.
    return newInstance(imageLoaderProvider, grGameSingleItemDelegateAdapterProvider, grGameMultipleItemDelegateAdapterProvider);
  }

  public static GrGameDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GrGameSingleItemDelegateAdapter> grGameSingleItemDelegateAdapterProvider,
      Provider<GrGameMultipleItemDelegateAdapter> grGameMultipleItemDelegateAdapterProvider) {
    return new GrGameDelegateAdapter_Factory(imageLoaderProvider, grGameSingleItemDelegateAdapterProvider, grGameMultipleItemDelegateAdapterProvider);
  }

  /**
   * The parameters are javax.inject.Provider. The dagger.internal providers held in the fields are
   * accepted because they are also of that type.
   */
  public static GrGameDelegateAdapter newInstance(javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<GrGameSingleItemDelegateAdapter> grGameSingleItemDelegateAdapterProvider,
      javax.inject.Provider<GrGameMultipleItemDelegateAdapter> grGameMultipleItemDelegateAdapterProvider) {
    return new GrGameDelegateAdapter(imageLoaderProvider, grGameSingleItemDelegateAdapterProvider, grGameMultipleItemDelegateAdapterProvider);
  }
}
