/*
 * Builds GRWebinarAdapterClickUseCaseV2 from fifteen dependencies, each held behind its own Dagger
 * provider. The constructor, usually reached through create(), only stores the providers. get()
 * then asks every provider for a value and forwards all fifteen, in a fixed order, to
 * newInstance(), which calls the use case constructor. Compared with the
 * GRWebinarAdapterClickUseCase factory, this set drops the two explicit-register use cases and the
 * plain register use case. It adds a webinar navigation use case, a consent submit use case, a
 * products mapper and a single comment card use case.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase;
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase;
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper;
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These annotations are metadata for Dagger: the binding is activity scoped, and the
 * ActivityContext qualifier applies to an injected dependency. The Context provider is the only
 * dependency of that type. get() itself ignores both annotations.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRWebinarAdapterClickUseCaseV2_Factory implements Factory<GRWebinarAdapterClickUseCaseV2> {
  /**
   * All provider fields are final and set once by the constructor. None is null-checked, so a null
   * provider only shows up as a NullPointerException when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<LikeUseCase> likeUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider;

  private final Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider;

  private final Provider<WebinarFormUiMapper> formMapperProvider;

  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider;

  /**
   * The parameter order decides which provider lands in which field. create() passes its arguments
   * through in the same order, so both signatures must change together.
   */
  public GRWebinarAdapterClickUseCaseV2_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<LikeUseCase> likeUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider,
      Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider,
      Provider<WebinarFormUiMapper> formMapperProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider) {
    // These assignments only store references and query no provider, so no dependency is built
    // until get() is called.
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.webinarConsentSubmitUseCaseProvider = webinarConsentSubmitUseCaseProvider;
    this.webinarRegisterFormUseCaseProvider = webinarRegisterFormUseCaseProvider;
    this.formMapperProvider = formMapperProvider;
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.singleCommentCardUseCaseProvider = singleCommentCardUseCaseProvider;
  }

  @Override
  public GRWebinarAdapterClickUseCaseV2 get() {
    // Java evaluates these arguments left to right, so the providers are queried from context
    // through the single comment card use case. The order must match the newInstance() parameters;
    // for example, the eighth value, from formMapperProvider, becomes formMapper.
    return newInstance(contextProvider.get(), navigationProvider.get(), webinarNavigationUsecaseProvider.get(), likeUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), webinarConsentSubmitUseCaseProvider.get(), webinarRegisterFormUseCaseProvider.get(), formMapperProvider.get(), grProductsUiModelMapperProvider.get(), imageLoaderProvider.get(), localizationManagerProvider.get(), grInteractorProvider.get(), analyticsManagerProvider.get(), sharedPrefManagerProvider.get(), singleCommentCardUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching, so each call yields a
   * separate factory that holds the given providers.
   */
  public static GRWebinarAdapterClickUseCaseV2_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<LikeUseCase> likeUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider,
      Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider,
      Provider<WebinarFormUiMapper> formMapperProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider) {
    return new GRWebinarAdapterClickUseCaseV2_Factory(contextProvider, navigationProvider, webinarNavigationUsecaseProvider, likeUseCaseProvider, channelSubscribeUseCaseProvider, webinarConsentSubmitUseCaseProvider, webinarRegisterFormUseCaseProvider, formMapperProvider, grProductsUiModelMapperProvider, imageLoaderProvider, localizationManagerProvider, grInteractorProvider, analyticsManagerProvider, sharedPrefManagerProvider, singleCommentCardUseCaseProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, so callers can skip providers
   * entirely. Each of the fifteen parameters has its own declared type, which helps the compiler
   * flag a misordered argument list.
   */
  public static GRWebinarAdapterClickUseCaseV2 newInstance(Context context,
      NavigationManager navigation, WebinarNavigationUsecase webinarNavigationUsecase,
      LikeUseCase likeUseCase, ChannelSubscribeUseCase channelSubscribeUseCase,
      WebinarConsentSubmitUseCase webinarConsentSubmitUseCase,
      FetchWebinarRegisterFormUseCase webinarRegisterFormUseCase, WebinarFormUiMapper formMapper,
      GRProductsUiModelMapper grProductsUiModelMapper, ImageLoader imageLoader,
      LocalizationManager localizationManager, GRInteractor grInteractor,
      AnalyticsManager analyticsManager, SharedPrefManager sharedPrefManager,
      SingleCommentCardUseCase singleCommentCardUseCase) {
    // Hands every dependency to the constructor in the order it was received; no value is checked
    // or wrapped on the way.
    return new GRWebinarAdapterClickUseCaseV2(context, navigation, webinarNavigationUsecase, likeUseCase, channelSubscribeUseCase, webinarConsentSubmitUseCase, webinarRegisterFormUseCase, formMapper, grProductsUiModelMapper, imageLoader, localizationManager, grInteractor, analyticsManager, sharedPrefManager, singleCommentCardUseCase);
  }
}
