/*
 * Provides GRRepostAdapterV3 to Dagger from eight dependencies: navigation, image loading, a
 * speciality list use case, poll and comment delegate adapters, localization, a card click use
 * case and an interactor. get splits them into two groups. Five are resolved to instances at once.
 * The image loader, poll adapter and comment adapter reach the adapter as providers, so those
 * three are built only when the adapter asks for them. create and newInstance are static routes
 * that bypass the stored providers.
 */
package com.qualetro.feature.composite.grandround.adapter.repost;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRRepostAdapterV3_Factory implements Factory<GRRepostAdapterV3> {
  /**
   * Each field holds a provider. Whether get resolves it or forwards it depends on the parameter
   * type newInstance expects in that position.
   */
  private final Provider<NavigationManager> navigationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider;

  private final Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public GRRepostAdapterV3_Factory(Provider<NavigationManager> navigationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.navigationProvider = navigationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.grFeedPollDelegateAdapterProvider = grFeedPollDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grFeedCommentDelegateAdapterProvider = grFeedCommentDelegateAdapterProvider;
    this.dxCardAdapterClickUseCaseProvider = dxCardAdapterClickUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public GRRepostAdapterV3 get() {
    // Arguments run left to right, so navigation, the speciality list use case, localization, the
    // card click use case and the interactor are fetched in that order. The three providers passed
    // bare are never called here. A failure while building one of them cannot surface in this
    // call; it shows up later inside the adapter.
    return newInstance(navigationProvider.get(), imageLoaderProvider, getSpecialityListUseCaseProvider.get(), grFeedPollDelegateAdapterProvider, localizationManagerProvider.get(), grFeedCommentDelegateAdapterProvider, dxCardAdapterClickUseCaseProvider.get(), grInteractorProvider.get());
  }

  public static GRRepostAdapterV3_Factory create(Provider<NavigationManager> navigationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider) {
    // Stores the eight providers as given; nothing is resolved until get.
    return new GRRepostAdapterV3_Factory(navigationProvider, imageLoaderProvider, getSpecialityListUseCaseProvider, grFeedPollDelegateAdapterProvider, localizationManagerProvider, grFeedCommentDelegateAdapterProvider, dxCardAdapterClickUseCaseProvider, grInteractorProvider);
  }

  /**
   * The mixed signature mirrors the adapter's constructor. It takes plain instances for the eager
   * dependencies and javax.inject.Provider for imageLoader, grFeedPollDelegateAdapter and
   * grFeedCommentDelegateAdapter, so a caller must supply providers for those three.
   */
  public static GRRepostAdapterV3 newInstance(NavigationManager navigation,
      javax.inject.Provider<ImageLoader> imageLoader, GetSpecialityListUseCase getSpecialityListUseCase,
      javax.inject.Provider<GrPollDelegateAdapter> grFeedPollDelegateAdapter,
      LocalizationManager localizationManager,
      javax.inject.Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapter,
      DxCardAdapterClickUseCase dxCardAdapterClickUseCase, GRInteractor grInteractor) {
    return new GRRepostAdapterV3(navigation, imageLoader, getSpecialityListUseCase, grFeedPollDelegateAdapter, localizationManager, grFeedCommentDelegateAdapter, dxCardAdapterClickUseCase, grInteractor);
  }
}
