/*
 * Builds ImageLoaderImpl objects for the injection graph from four dependencies: an application
 * Context, an ImageResolutionManager, a KeeperManager and a PdfUtilManager. The static create()
 * stores the four providers in a new factory, and get() resolves all four on every call and passes
 * them through newInstance() to the constructor in the constructor's parameter order.
 */
package com.qualetro.feature.core.image.loader.impl;

import android.content.Context;

import com.qualetro.feature.core.image.util.ImageResolutionManager;
import com.qualetro.feature.core.interactor.KeeperManager;
import com.qualetro.feature.core.interactor.PdfUtilManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ImageLoaderImpl_Factory implements Factory<ImageLoaderImpl> {
  /**
   * Bound to the application context, per the qualifier metadata on the class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageResolutionManager> imageResolutionManagerProvider;

  private final Provider<KeeperManager> keeperManagerProvider;

  private final Provider<PdfUtilManager> pdfUtilManagerProvider;

  public ImageLoaderImpl_Factory(Provider<Context> contextProvider,
      Provider<ImageResolutionManager> imageResolutionManagerProvider,
      Provider<KeeperManager> keeperManagerProvider,
      Provider<PdfUtilManager> pdfUtilManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageResolutionManagerProvider = imageResolutionManagerProvider;
    this.keeperManagerProvider = keeperManagerProvider;
    this.pdfUtilManagerProvider = pdfUtilManagerProvider;
  }

  @Override
  public ImageLoaderImpl get() {
    // Arguments are evaluated left to right, so providers are asked in field order; if any
    // provider throws, no ImageLoaderImpl is built and the later providers are not called.
    return newInstance(contextProvider.get(), imageResolutionManagerProvider.get(), keeperManagerProvider.get(), pdfUtilManagerProvider.get());
  }

  public static ImageLoaderImpl_Factory create(Provider<Context> contextProvider,
      Provider<ImageResolutionManager> imageResolutionManagerProvider,
      Provider<KeeperManager> keeperManagerProvider,
      Provider<PdfUtilManager> pdfUtilManagerProvider) {
    return new ImageLoaderImpl_Factory(contextProvider, imageResolutionManagerProvider, keeperManagerProvider, pdfUtilManagerProvider);
  }

  /**
   * Argument order here matches the ImageLoaderImpl constructor, and get() and create() follow the
   * same order.
   */
  public static ImageLoaderImpl newInstance(Context context,
      ImageResolutionManager imageResolutionManager, KeeperManager keeperManager,
      PdfUtilManager pdfUtilManager) {
    return new ImageLoaderImpl(context, imageResolutionManager, keeperManager, pdfUtilManager);
  }
}
