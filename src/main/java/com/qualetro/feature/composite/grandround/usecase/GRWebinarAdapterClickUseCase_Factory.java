/*
 * Builds GRWebinarAdapterClickUseCase from fourteen dependencies held behind Dagger providers. The
 * constructor, normally reached through create(), only stores the providers. get() reads every
 * provider in order and forwards the values to newInstance(), which calls the use case
 * constructor, so each get() returns a new object. The dependency set includes two
 * explicit-register use cases, a plain register use case, the register form fetch use case and the
 * form mapper. The V2 factory instead carries consent submission, webinar navigation, a products
 * mapper and a comment card use case.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase;
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterExplicitUseCase;
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterExplicitWithoutFormUseCase;
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterUseCase;
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These annotations are Dagger metadata only: the binding is marked activity scoped and an
 * injected dependency carries the ActivityContext qualifier. get() itself ignores both.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRWebinarAdapterClickUseCase_Factory implements Factory<GRWebinarAdapterClickUseCase> {
  /**
   * Fields are final and written once by the constructor. They are not null-checked, so a null
   * provider only fails when get() calls it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<LikeUseCase> likeUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  /**
   * The two explicit-register providers are stored in the order without-form, then explicit, and
   * every signature below repeats that order.
   */
  private final Provider<WebinarRegisterExplicitWithoutFormUseCase> registerExplicitWithoutFormUseCaseProvider;

  private final Provider<WebinarRegisterExplicitUseCase> registerExplicitUseCaseProvider;

  private final Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider;

  private final Provider<WebinarRegisterUseCase> webinarRegisterUseCaseProvider;

  private final Provider<WebinarFormUiMapper> formMapperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * The parameter order here decides field assignment and must stay in step with create(), which
   * forwards its arguments by position.
   */
  public GRWebinarAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<LikeUseCase> likeUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<WebinarRegisterExplicitWithoutFormUseCase> registerExplicitWithoutFormUseCaseProvider,
      Provider<WebinarRegisterExplicitUseCase> registerExplicitUseCaseProvider,
      Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider,
      Provider<WebinarRegisterUseCase> webinarRegisterUseCaseProvider,
      Provider<WebinarFormUiMapper> formMapperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Storing references queries nothing, so no dependency is built until get() runs.
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.registerExplicitWithoutFormUseCaseProvider = registerExplicitWithoutFormUseCaseProvider;
    this.registerExplicitUseCaseProvider = registerExplicitUseCaseProvider;
    this.webinarRegisterFormUseCaseProvider = webinarRegisterFormUseCaseProvider;
    this.webinarRegisterUseCaseProvider = webinarRegisterUseCaseProvider;
    this.formMapperProvider = formMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GRWebinarAdapterClickUseCase get() {
    // Arguments are evaluated left to right, so the providers run from context to shared prefs,
    // and position matters. For example, the fifth value, from
    // registerExplicitWithoutFormUseCaseProvider, fills registerExplicitWithoutFormUseCase, and
    // the eighth, from webinarRegisterUseCaseProvider, fills webinarRegisterUseCase.
    return newInstance(contextProvider.get(), navigationProvider.get(), likeUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), registerExplicitWithoutFormUseCaseProvider.get(), registerExplicitUseCaseProvider.get(), webinarRegisterFormUseCaseProvider.get(), webinarRegisterUseCaseProvider.get(), formMapperProvider.get(), imageLoaderProvider.get(), localizationManagerProvider.get(), grInteractorProvider.get(), analyticsManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  /**
   * Static shortcut over the constructor; each call yields a new factory that holds the given
   * providers.
   */
  public static GRWebinarAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<LikeUseCase> likeUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<WebinarRegisterExplicitWithoutFormUseCase> registerExplicitWithoutFormUseCaseProvider,
      Provider<WebinarRegisterExplicitUseCase> registerExplicitUseCaseProvider,
      Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider,
      Provider<WebinarRegisterUseCase> webinarRegisterUseCaseProvider,
      Provider<WebinarFormUiMapper> formMapperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRWebinarAdapterClickUseCase_Factory(contextProvider, navigationProvider, likeUseCaseProvider, channelSubscribeUseCaseProvider, registerExplicitWithoutFormUseCaseProvider, registerExplicitUseCaseProvider, webinarRegisterFormUseCaseProvider, webinarRegisterUseCaseProvider, formMapperProvider, imageLoaderProvider, localizationManagerProvider, grInteractorProvider, analyticsManagerProvider, sharedPrefManagerProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, so callers can bypass providers. Each
   * parameter has its own declared type, which helps the compiler flag a misordered call.
   */
  public static GRWebinarAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation, LikeUseCase likeUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase,
      WebinarRegisterExplicitWithoutFormUseCase registerExplicitWithoutFormUseCase,
      WebinarRegisterExplicitUseCase registerExplicitUseCase,
      FetchWebinarRegisterFormUseCase webinarRegisterFormUseCase,
      WebinarRegisterUseCase webinarRegisterUseCase, WebinarFormUiMapper formMapper,
      ImageLoader imageLoader, LocalizationManager localizationManager,
      GRInteractor grInteractor, AnalyticsManager analyticsManager,
      SharedPrefManager sharedPrefManager) {
    // Passes all fourteen values straight to the constructor, in the order received, without
    // checks.
    return new GRWebinarAdapterClickUseCase(context, navigation, likeUseCase, channelSubscribeUseCase, registerExplicitWithoutFormUseCase, registerExplicitUseCase, webinarRegisterFormUseCase, webinarRegisterUseCase, formMapper, imageLoader, localizationManager, grInteractor, analyticsManager, sharedPrefManager);
  }
}
