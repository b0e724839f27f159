/*
 * Builds DxFeedDetailHeaderDelegateAdapter instances for Dagger from three providers that the
 * factory holds. create wraps the providers in a new factory. get resolves the image loader and
 * the localization manager at call time, then passes them, together with the still-unresolved
 * speciality provider, to newInstance, which calls the adapter constructor directly. Each get call
 * makes a new adapter, and whether its dependencies are shared depends only on what the providers
 * return.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DxFeedDetailHeaderDelegateAdapter_Factory implements Factory<DxFeedDetailHeaderDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Kept as a provider and passed on unresolved, so the adapter itself decides when and how often
   * to obtain a SpecialityItemDelegateAdapter.
   */
  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public DxFeedDetailHeaderDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public DxFeedDetailHeaderDelegateAdapter get() {
    // The dagger.internal.Provider field is accepted where newInstance expects a
    // javax.inject.Provider, which compiles only because it is a subtype of that interface.
    return newInstance(imageLoaderProvider.get(), specialityItemDelegateAdapterProvider, localizationManagerProvider.get());
  }

  public static DxFeedDetailHeaderDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DxFeedDetailHeaderDelegateAdapter_Factory(imageLoaderProvider, specialityItemDelegateAdapterProvider, localizationManagerProvider);
  }

  public static DxFeedDetailHeaderDelegateAdapter newInstance(ImageLoader imageLoader,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      LocalizationManager localizationManager) {
    return new DxFeedDetailHeaderDelegateAdapter(imageLoader, specialityItemDelegateAdapterProvider, localizationManager);
  }
}
