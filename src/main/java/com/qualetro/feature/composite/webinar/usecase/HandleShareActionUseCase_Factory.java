/*
 * Builds HandleShareActionUseCase in two steps: constructor injection with a
 * ShareSocialActionsUseCase and a GRProductsUiModelMapper, then field injection of a lazily
 * resolved GRInteractor through HandleShareActionUseCase_MembersInjector. The constructor and
 * create only store providers, nothing is resolved until get() runs, and each get() builds a fresh
 * instance.
 */
package com.qualetro.feature.composite.webinar.usecase;

import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HandleShareActionUseCase_Factory implements Factory<HandleShareActionUseCase> {
  private final Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider;

  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  /**
   * Never passed to the constructor; it only fills the grInteractor field after the object exists.
   */
  private final Provider<GRInteractor> grInteractorProvider;

  public HandleShareActionUseCase_Factory(
      Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.shareSocialActionsUseCaseProvider = shareSocialActionsUseCaseProvider;
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  public static HandleShareActionUseCase_Factory create(
      Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new HandleShareActionUseCase_Factory(shareSocialActionsUseCaseProvider, grProductsUiModelMapperProvider, grInteractorProvider);
  }

  /**
   * An instance built here directly has its grInteractor field unset until injectGrInteractor is
   * called on it, as get() does.
   */
  public static HandleShareActionUseCase newInstance(
      ShareSocialActionsUseCase shareSocialActionsUseCase,
      GRProductsUiModelMapper grProductsUiModelMapper) {
    return new HandleShareActionUseCase(shareSocialActionsUseCase, grProductsUiModelMapper);
  }

  @Override
  public HandleShareActionUseCase get() {
    // Construction must come first because the field can only be written on an existing object.
    HandleShareActionUseCase instance = newInstance(shareSocialActionsUseCaseProvider.get(), grProductsUiModelMapperProvider.get());
    // DoubleCheck.lazy defers the GRInteractor lookup to the first Lazy.get() and reuses that
    // result afterwards, so nothing is fetched at this point.
    HandleShareActionUseCase_MembersInjector.injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    return instance;
  }
}
