/*
 * Constructs DxCardDetailViewModel objects from nine stored providers. Each get() resolves all
 * nine and passes the values in constructor order to newInstance. No scope or qualifier is
 * recorded, so every call yields a new view model. The type is registered by class key in
 * DxCardDetailViewModel_HiltModules, and keeping an instance alive belongs to the ViewModel
 * machinery, not to this factory.
 */
package com.qualetro.feature.composite.dxfeed.detail;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.dxfeed.usecase.GetDxFeedDetailUseCase;
import com.qualetro.domain.composite.dxfeed.usecase.GetDxFeedListUseCase;
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.DxFeedUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DxCardDetailViewModel_Factory implements Factory<DxCardDetailViewModel> {
  /**
   * Providers are held rather than values, so nothing is built until get() runs, and one factory
   * can serve many view-model instances.
   */
  private final Provider<GetDxFeedDetailUseCase> getDxFeedDetailUseCaseProvider;

  private final Provider<GetDxFeedListUseCase> getDxFeedListUseCaseProvider;

  private final Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider;

  private final Provider<DxFeedUiMapper> dxFeedUiMapperProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  private final Provider<NotInterestedUseCase> notInterestedUseCaseProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public DxCardDetailViewModel_Factory(
      Provider<GetDxFeedDetailUseCase> getDxFeedDetailUseCaseProvider,
      Provider<GetDxFeedListUseCase> getDxFeedListUseCaseProvider,
      Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider,
      Provider<DxFeedUiMapper> dxFeedUiMapperProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.getDxFeedDetailUseCaseProvider = getDxFeedDetailUseCaseProvider;
    this.getDxFeedListUseCaseProvider = getDxFeedListUseCaseProvider;
    this.webinarLikeUseCaseProvider = webinarLikeUseCaseProvider;
    this.dxFeedUiMapperProvider = dxFeedUiMapperProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
    this.notInterestedUseCaseProvider = notInterestedUseCaseProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public DxCardDetailViewModel get() {
    // All nine providers are resolved on each call, in the order newInstance declares its
    // parameters. If any dependency throws while being built, the exception propagates and no view
    // model is created.
    return newInstance(getDxFeedDetailUseCaseProvider.get(), getDxFeedListUseCaseProvider.get(), webinarLikeUseCaseProvider.get(), dxFeedUiMapperProvider.get(), grInteractorProvider.get(), grProductsUiModelMapperProvider.get(), notInterestedUseCaseProvider.get(), getSpecialityListUseCaseProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Same as calling the constructor, and a new factory is returned on every call. By contrast, the
   * key-module factory hands out one shared instance.
   */
  public static DxCardDetailViewModel_Factory create(
      Provider<GetDxFeedDetailUseCase> getDxFeedDetailUseCaseProvider,
      Provider<GetDxFeedListUseCase> getDxFeedListUseCaseProvider,
      Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider,
      Provider<DxFeedUiMapper> dxFeedUiMapperProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DxCardDetailViewModel_Factory(getDxFeedDetailUseCaseProvider, getDxFeedListUseCaseProvider, webinarLikeUseCaseProvider, dxFeedUiMapperProvider, grInteractorProvider, grProductsUiModelMapperProvider, notInterestedUseCaseProvider, getSpecialityListUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Constructs the view model from ready dependencies without touching any provider. get() uses
   * it, so both paths share one constructor call.
   */
  public static DxCardDetailViewModel newInstance(
      GetDxFeedDetailUseCase getDxFeedDetailUseCase, GetDxFeedListUseCase getDxFeedListUseCase,
      WebinarLikeUseCase webinarLikeUseCase, DxFeedUiMapper dxFeedUiMapper,
      GRInteractor grInteractor, GRProductsUiModelMapper grProductsUiModelMapper,
      NotInterestedUseCase notInterestedUseCase,
      GetSpecialityListUseCase getSpecialityListUseCase,
      LocalizationManager localizationManager) {
    return new DxCardDetailViewModel(getDxFeedDetailUseCase, getDxFeedListUseCase, webinarLikeUseCase, dxFeedUiMapper, grInteractor, grProductsUiModelMapper, notInterestedUseCase, getSpecialityListUseCase, localizationManager);
  }
}
