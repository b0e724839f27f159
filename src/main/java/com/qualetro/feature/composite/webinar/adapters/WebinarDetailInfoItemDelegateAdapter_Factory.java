/*
 * Builds WebinarDetailInfoItemDelegateAdapter objects from an image loader, a
 * SpecialityItemDelegateAdapter source, a localization manager and a count formatting use case.
 * get() resolves three providers but passes the speciality adapter provider unresolved, so each
 * built adapter can obtain speciality item adapters itself. create() and the constructor only
 * store the providers.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarDetailInfoItemDelegateAdapter_Factory implements Factory<WebinarDetailInfoItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Handed on unresolved; this factory never calls get() on it.
   */
  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<FormatCountUseCase> formatCountUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public WebinarDetailInfoItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.formatCountUseCaseProvider = formatCountUseCaseProvider;
  }

  @Override
  public WebinarDetailInfoItemDelegateAdapter get() {
    // Resolution is mixed: ImageLoader, LocalizationManager and FormatCountUseCase are fetched
    // now, while the second argument stays a provider, matching the javax.inject.Provider
    // parameter of newInstance.
    return newInstance(imageLoaderProvider.get(), specialityItemDelegateAdapterProvider, localizationManagerProvider.get(), formatCountUseCaseProvider.get());
  }

  public static WebinarDetailInfoItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<FormatCountUseCase> formatCountUseCaseProvider) {
    return new WebinarDetailInfoItemDelegateAdapter_Factory(imageLoaderProvider, specialityItemDelegateAdapterProvider, localizationManagerProvider, formatCountUseCaseProvider);
  }

  /**
   * The dagger.internal.Provider passed from get() is accepted as a javax.inject.Provider because
   * it extends that type. The adapter constructor takes the same four values in this order.
   */
  public static WebinarDetailInfoItemDelegateAdapter newInstance(ImageLoader imageLoader,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      LocalizationManager localizationManager, FormatCountUseCase formatCountUseCase) {
    return new WebinarDetailInfoItemDelegateAdapter(imageLoader, specialityItemDelegateAdapterProvider, localizationManager, formatCountUseCase);
  }
}
