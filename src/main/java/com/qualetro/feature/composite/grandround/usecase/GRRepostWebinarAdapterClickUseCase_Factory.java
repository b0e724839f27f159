/*
 * Supplies GRRepostWebinarAdapterClickUseCase objects from thirteen stored providers. Among them
 * are three webinar-registration use cases, one that fetches a registration form, and a form UI
 * mapper. Alongside these sit the context, navigation, channel subscription, image, localization,
 * analytics, interactor and preference dependencies. Each get call resolves all thirteen providers
 * and passes them through newInstance to the use case constructor. The constructor, create, get
 * and newInstance share one argument order, so a change to the dependency list must be made in all
 * of them.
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
 * Records the activity scope and the ActivityContext qualifier only as strings. get applies
 * neither and returns a new object on each call.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class GRRepostWebinarAdapterClickUseCase_Factory implements Factory<GRRepostWebinarAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  /**
   * The four webinar use case providers hold four different types. Every argument list places them
   * in this order: without-form, explicit, form fetch, then plain register.
   */
  private final Provider<WebinarRegisterExplicitWithoutFormUseCase> registerExplicitWithoutFormUseCaseProvider;

  private final Provider<WebinarRegisterExplicitUseCase> registerExplicitUseCaseProvider;

  private final Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider;

  private final Provider<WebinarRegisterUseCase> webinarRegisterUseCaseProvider;

  /**
   * The form mapper sits between the webinar use cases and the image loader in every argument
   * list.
   */
  private final Provider<WebinarFormUiMapper> formMapperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * The preference provider is the last argument in every list in this class.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Stores the thirteen providers and calls none of them, so a null provider only fails once get
   * runs.
   */
  public GRRepostWebinarAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<WebinarRegisterExplicitWithoutFormUseCase> registerExplicitWithoutFormUseCaseProvider,
      Provider<WebinarRegisterExplicitUseCase> registerExplicitUseCaseProvider,
      Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider,
      Provider<WebinarRegisterUseCase> webinarRegisterUseCaseProvider,
      Provider<WebinarFormUiMapper> formMapperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // The fields are final, so the provider set cannot change after construction.
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.registerExplicitWithoutFormUseCaseProvider = registerExplicitWithoutFormUseCaseProvider;
    this.registerExplicitUseCaseProvider = registerExplicitUseCaseProvider;
    this.webinarRegisterFormUseCaseProvider = webinarRegisterFormUseCaseProvider;
    this.webinarRegisterUseCaseProvider = webinarRegisterUseCaseProvider;
    this.formMapperProvider = formMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GRRepostWebinarAdapterClickUseCase get() {
    // Each get call queries all thirteen providers once, left to right in parameter order, and
    // builds a new use case. Nothing is cached between calls.
    return newInstance(contextProvider.get(), navigationProvider.get(), channelSubscribeUseCaseProvider.get(), registerExplicitWithoutFormUseCaseProvider.get(), registerExplicitUseCaseProvider.get(), webinarRegisterFormUseCaseProvider.get(), webinarRegisterUseCaseProvider.get(), formMapperProvider.get(), imageLoaderProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor that takes the providers in the same thirteen positions.
   */
  public static GRRepostWebinarAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<WebinarRegisterExplicitWithoutFormUseCase> registerExplicitWithoutFormUseCaseProvider,
      Provider<WebinarRegisterExplicitUseCase> registerExplicitUseCaseProvider,
      Provider<FetchWebinarRegisterFormUseCase> webinarRegisterFormUseCaseProvider,
      Provider<WebinarRegisterUseCase> webinarRegisterUseCaseProvider,
      Provider<WebinarFormUiMapper> formMapperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRRepostWebinarAdapterClickUseCase_Factory(contextProvider, navigationProvider, channelSubscribeUseCaseProvider, registerExplicitWithoutFormUseCaseProvider, registerExplicitUseCaseProvider, webinarRegisterFormUseCaseProvider, webinarRegisterUseCaseProvider, formMapperProvider, imageLoaderProvider, localizationManagerProvider, analyticsManagerProvider, grInteractorProvider, sharedPrefManagerProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, skipping every provider, in the order
   * get uses.
   */
  public static GRRepostWebinarAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, ChannelSubscribeUseCase channelSubscribeUseCase,
      WebinarRegisterExplicitWithoutFormUseCase registerExplicitWithoutFormUseCase,
      WebinarRegisterExplicitUseCase registerExplicitUseCase,
      FetchWebinarRegisterFormUseCase webinarRegisterFormUseCase,
      WebinarRegisterUseCase webinarRegisterUseCase, WebinarFormUiMapper formMapper,
      ImageLoader imageLoader, LocalizationManager localizationManager,
      AnalyticsManager analyticsManager, GRInteractor grInteractor,
      SharedPrefManager sharedPrefManager) {
    // All thirteen parameter types differ, so a reordering here is a compile error rather than a
    // silent swap. Adding a dependency needs a new field, constructor parameter and assignment,
    // plus matching changes to get, create and this method.
    return new GRRepostWebinarAdapterClickUseCase(context, navigationManager, channelSubscribeUseCase, registerExplicitWithoutFormUseCase, registerExplicitUseCase, webinarRegisterFormUseCase, webinarRegisterUseCase, formMapper, imageLoader, localizationManager, analyticsManager, grInteractor, sharedPrefManager);
  }
}
