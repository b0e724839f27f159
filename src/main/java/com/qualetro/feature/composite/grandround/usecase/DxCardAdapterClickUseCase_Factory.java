/*
 * Assembles a DxCardAdapterClickUseCase from eight dependencies: an activity Context, navigation,
 * webinar likes, the GR interactor, analytics, a products UI model mapper, a single-comment card
 * use case and localization. The constructor stores one provider for each dependency. get()
 * resolves all of them and passes the values to newInstance, which calls the use case constructor
 * with the arguments in that same order. create() is a static route to the constructor, and
 * newInstance skips the providers when the values are already at hand.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase;
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded qualifier means the Context provider must supply an activity's Context, not the
 * application's. ActivityScoped is only metadata here, because get() never returns an earlier
 * result.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class DxCardAdapterClickUseCase_Factory implements Factory<DxCardAdapterClickUseCase> {
  /**
   * Each field holds a provider and not a value, so nothing is resolved until get() runs, and
   * every get() resolves again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<WebinarLikeUseCase> likeUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  private final Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public DxCardAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<WebinarLikeUseCase> likeUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
    this.singleCommentCardUseCaseProvider = singleCommentCardUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public DxCardAdapterClickUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one of
    // them throws, the later providers are never called and no use case is built. Each call
    // produces a new use case that holds whatever each provider returns at that moment.
    return newInstance(contextProvider.get(), navigationProvider.get(), likeUseCaseProvider.get(), grInteractorProvider.get(), analyticsManagerProvider.get(), grProductsUiModelMapperProvider.get(), singleCommentCardUseCaseProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Returns a new factory on every call. The order of the arguments decides which provider fills
   * which field, so it must match the order of the constructor parameters.
   */
  public static DxCardAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<WebinarLikeUseCase> likeUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DxCardAdapterClickUseCase_Factory(contextProvider, navigationProvider, likeUseCaseProvider, grInteractorProvider, analyticsManagerProvider, grProductsUiModelMapperProvider, singleCommentCardUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Does no provider lookup. The caller supplies every finished dependency, and each one goes
   * straight to the use case constructor in the order given.
   */
  public static DxCardAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, WebinarLikeUseCase likeUseCase,
      GRInteractor grInteractor, AnalyticsManager analyticsManager,
      GRProductsUiModelMapper grProductsUiModelMapper,
      SingleCommentCardUseCase singleCommentCardUseCase,
      LocalizationManager localizationManager) {
    return new DxCardAdapterClickUseCase(context, navigationManager, likeUseCase, grInteractor, analyticsManager, grProductsUiModelMapper, singleCommentCardUseCase, localizationManager);
  }
}
