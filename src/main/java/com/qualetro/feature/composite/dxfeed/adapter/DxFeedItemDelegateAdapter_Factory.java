/*
 * Builds DxFeedItemDelegateAdapter instances from five providers captured at construction. On each
 * call, get resolves the image loader, the localization manager and the speciality list use case.
 * It forwards the speciality item adapter provider and the single comment adapter manager provider
 * unresolved, so the adapter receives a source it can query later rather than a fixed instance.
 * create and the public constructor produce equivalent factories, and newInstance is the direct
 * construction path that get also uses.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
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
public final class DxFeedItemDelegateAdapter_Factory implements Factory<DxFeedItemDelegateAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  /**
   * Resolved once per get call, unlike the two provider-typed dependencies on either side of it.
   */
  private final Provider<GetSpecialityListUseCase> specialityListUseCaseProvider;

  private final Provider<SingleCommentAdapterManager> singleCommentAdapterManagerProvider;

  public DxFeedItemDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider,
      Provider<SingleCommentAdapterManager> singleCommentAdapterManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.specialityListUseCaseProvider = specialityListUseCaseProvider;
    this.singleCommentAdapterManagerProvider = singleCommentAdapterManagerProvider;
  }

  @Override
  public DxFeedItemDelegateAdapter get() {
    // Arguments are positional and follow the adapter constructor's order: image loader,
    // localization manager, speciality adapter provider, use case, comment manager provider.
    // Swapping the two provider arguments fails to compile because their type arguments differ.
    return newInstance(imageLoaderProvider.get(), localizationManagerProvider.get(), specialityItemDelegateAdapterProvider, specialityListUseCaseProvider.get(), singleCommentAdapterManagerProvider);
  }

  public static DxFeedItemDelegateAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider,
      Provider<SingleCommentAdapterManager> singleCommentAdapterManagerProvider) {
    return new DxFeedItemDelegateAdapter_Factory(imageLoaderProvider, localizationManagerProvider, specialityItemDelegateAdapterProvider, specialityListUseCaseProvider, singleCommentAdapterManagerProvider);
  }

  /**
   * The parameters accept any javax.inject.Provider, and the factory's dagger.internal.Provider
   * fields qualify because they are subtypes of it.
   */
  public static DxFeedItemDelegateAdapter newInstance(ImageLoader imageLoader,
      LocalizationManager localizationManager,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      GetSpecialityListUseCase specialityListUseCase,
      javax.inject.Provider<SingleCommentAdapterManager> singleCommentAdapterManagerProvider) {
    return new DxFeedItemDelegateAdapter(imageLoader, localizationManager, specialityItemDelegateAdapterProvider, specialityListUseCase, singleCommentAdapterManagerProvider);
  }
}
