/*
 * Builds LikeListItemDelegateAdapter objects from an ImageLoader source, a GRInteractor and a
 * LocalizationManager. The image loader is passed on as its provider rather than as a resolved
 * value, so the adapter decides when, and how often, to ask for one. Each get() resolves the
 * interactor and the localization manager once and constructs a new adapter.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikeListItemDelegateAdapter_Factory implements Factory<LikeListItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public LikeListItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public LikeListItemDelegateAdapter get() {
    // imageLoaderProvider.get() is not called here; the provider itself is handed over, and the
    // dagger.internal.Provider is accepted where newInstance() expects a javax.inject.Provider.
    return newInstance(imageLoaderProvider, grInteractorProvider.get(), localizationManagerProvider.get());
  }

  public static LikeListItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new LikeListItemDelegateAdapter_Factory(imageLoaderProvider, grInteractorProvider, localizationManagerProvider);
  }

  /**
   * Callers invoking this directly must supply the image loader as a javax.inject.Provider, not as
   * an ImageLoader.
   */
  public static LikeListItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider, GRInteractor grInteractor,
      LocalizationManager localizationManager) {
    return new LikeListItemDelegateAdapter(imageLoaderProvider, grInteractor, localizationManager);
  }
}
