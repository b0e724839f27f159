/*
 * Assembles GRDxFeedItemDelegateAdapter objects for Dagger from five providers. get() resolves
 * three of them on the spot: LocalizationManager, ImageLoader and GetSpecialityListUseCase. It
 * hands the SpecialityItemDelegateAdapter and SingleCommentAdapterManager providers to newInstance
 * as they are, so the adapter receives those two as providers and decides itself when, and how
 * often, to obtain them. create() and the constructor only store the providers.
 */
package com.qualetro.feature.composite.grandround.adapter.dxfeed;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.adapter.SingleCommentAdapterManager;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRDxFeedItemDelegateAdapter_Factory implements Factory<GRDxFeedItemDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  private final Provider<GetSpecialityListUseCase> specialityListUseCaseProvider;

  private final Provider<SingleCommentAdapterManager> commentAdapterManagerProvider;

  public GRDxFeedItemDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider,
      Provider<SingleCommentAdapterManager> commentAdapterManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.specialityListUseCaseProvider = specialityListUseCaseProvider;
    this.commentAdapterManagerProvider = commentAdapterManagerProvider;
  }

  @Override
  public GRDxFeedItemDelegateAdapter get() {
    // A dagger.internal.Provider is accepted where newInstance expects javax.inject.Provider
    // because the Dagger type extends the javax interface. The two deferred dependencies are not
    // built during this call. A failure while building them would surface later inside the
    // adapter, not here.
    return newInstance(localizationManagerProvider.get(), imageLoaderProvider.get(), specialityItemDelegateAdapterProvider, specialityListUseCaseProvider.get(), commentAdapterManagerProvider);
  }

  public static GRDxFeedItemDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider,
      Provider<SingleCommentAdapterManager> commentAdapterManagerProvider) {
    return new GRDxFeedItemDelegateAdapter_Factory(localizationManagerProvider, imageLoaderProvider, specialityItemDelegateAdapterProvider, specialityListUseCaseProvider, commentAdapterManagerProvider);
  }

  /**
   * The signature is mixed: plain instances for the three eagerly resolved dependencies and
   * javax.inject.Provider for the other two, in the same order as the adapter constructor. Code
   * that calls this without Dagger must supply providers in the second and fifth positions.
   */
  public static GRDxFeedItemDelegateAdapter newInstance(LocalizationManager localizationManager,
      ImageLoader imageLoader,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      GetSpecialityListUseCase specialityListUseCase,
      javax.inject.Provider<SingleCommentAdapterManager> commentAdapterManagerProvider) {
    return new GRDxFeedItemDelegateAdapter(localizationManager, imageLoader, specialityItemDelegateAdapterProvider, specialityListUseCase, commentAdapterManagerProvider);
  }
}
