/*
 * Builds WebinarBookmarkDelegateAdapter objects, each from an activity-qualified Context resolved
 * at get() time and an ImageLoader provider handed over unresolved. Because the ImageLoader is
 * deferred, building an adapter never creates one. An ImageLoader exists for the adapter only once
 * it calls get() on the provider it holds.
 */
package com.qualetro.feature.composite.bookmark_listing.adapter;

import android.content.Context;

import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityContext qualifier means each adapter receives the hosting activity's Context rather
 * than the application's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WebinarBookmarkDelegateAdapter_Factory implements Factory<WebinarBookmarkDelegateAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public WebinarBookmarkDelegateAdapter_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public WebinarBookmarkDelegateAdapter get() {
    // Builds a new adapter on every call. All adapters made by one factory share the same
    // ImageLoader provider object, so sharing of ImageLoader instances follows that binding's
    // scope.
    return newInstance(contextProvider.get(), imageLoaderProvider);
  }

  public static WebinarBookmarkDelegateAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WebinarBookmarkDelegateAdapter_Factory(contextProvider, imageLoaderProvider);
  }

  public static WebinarBookmarkDelegateAdapter newInstance(Context context,
      javax.inject.Provider<ImageLoader> imageLoader) {
    return new WebinarBookmarkDelegateAdapter(context, imageLoader);
  }
}
