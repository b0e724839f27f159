/*
 * Wires twelve dependencies into a GrandRoundFragment: playback (player controller, media player,
 * video preloader), the interactor and use cases, the adapter-manager factory, analytics,
 * navigation, localization, the hero action router and shared preferences. Providers are stored at
 * construction and read only in injectMembers. There, five dependencies are wrapped as Lazy
 * handles that cache their value, and the other seven are resolved immediately with get(). Each
 * field is written by a dedicated static method that assigns the fragment's field directly, so
 * those fields must be accessible from this class.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroActionRouter;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.media.player.MediaPlayer;
import com.qualetro.media.player.controller.PlayerController;
import com.qualetro.media.player.preload.FeedVideoPreloader;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GrandRoundFragment_MembersInjector implements MembersInjector<GrandRoundFragment> {
  /**
   * Lazy-wrapped in injectMembers, so the interactor is not requested when the fragment is
   * injected but on the first get() of the fragment's field.
   */
  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * Also lazy, while the MediaPlayer in the next field is requested from its provider during
   * injection even if playback never starts.
   */
  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider;

  private final Provider<HomeTabGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  /**
   * Resolved eagerly, so the preloader is already in hand when the fragment's own code first runs
   * after injection.
   */
  private final Provider<FeedVideoPreloader> feedVideoPreloaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GrandRoundKmpHeroActionRouter> grandRoundKmpHeroActionRouterProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Stores all twelve providers without calling any of them, so building the injector requests
   * nothing from the graph. The parameter order here is the order create forwards its arguments
   * in.
   */
  public GrandRoundFragment_MembersInjector(Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider,
      Provider<HomeTabGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<FeedVideoPreloader> feedVideoPreloaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GrandRoundKmpHeroActionRouter> grandRoundKmpHeroActionRouterProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grLayoutClickUseCaseProvider = grLayoutClickUseCaseProvider;
    this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.feedVideoPreloaderProvider = feedVideoPreloaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationProvider = navigationProvider;
    this.grandRoundKmpHeroActionRouterProvider = grandRoundKmpHeroActionRouterProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  /**
   * Static factory that forwards its twelve arguments unchanged, and in the same order, to the
   * constructor.
   */
  public static MembersInjector<GrandRoundFragment> create(
      Provider<GRInteractor> grInteractorProvider, Provider<PlayerController> playerControllerProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider,
      Provider<HomeTabGRCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<FeedVideoPreloader> feedVideoPreloaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GrandRoundKmpHeroActionRouter> grandRoundKmpHeroActionRouterProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GrandRoundFragment_MembersInjector(grInteractorProvider, playerControllerProvider, mediaPlayerProvider, localizationManagerProvider, grLayoutClickUseCaseProvider, compositeAdapterManagerFactoryProvider, getSpecialityListUseCaseProvider, feedVideoPreloaderProvider, analyticsManagerProvider, navigationProvider, grandRoundKmpHeroActionRouterProvider, sharedPrefManagerProvider);
  }

  /**
   * Fields are set in declaration order, and each get() that fails throws out of this method,
   * leaving every later field unset. For example, if feedVideoPreloaderProvider.get() throws,
   * getSpecialityListUseCase and the four fields before it are already set. The analyticsManager,
   * navigation, router and sharedPrefManager fields stay null.
   */
  @Override
  public void injectMembers(GrandRoundFragment instance) {
    // DoubleCheck.lazy does not call the provider; the returned handle calls it on its first get()
    // and returns that same instance afterwards.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectPlayerController(instance, DoubleCheck.lazy(playerControllerProvider));
    // Eager, unlike the player controller on the line above.
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectGrLayoutClickUseCase(instance, DoubleCheck.lazy(grLayoutClickUseCaseProvider));
    injectCompositeAdapterManagerFactory(instance, compositeAdapterManagerFactoryProvider.get());
    injectGetSpecialityListUseCase(instance, getSpecialityListUseCaseProvider.get());
    injectFeedVideoPreloader(instance, feedVideoPreloaderProvider.get());
    // Deferred, so a fragment that never calls get() on its analytics handle never asks for an
    // AnalyticsManager.
    injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    injectNavigation(instance, navigationProvider.get());
    injectGrandRoundKmpHeroActionRouter(instance, grandRoundKmpHeroActionRouterProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  /**
   * Stores the handle rather than an interactor; the fragment must call get() to obtain one.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.grInteractor")
  public static void injectGrInteractor(GrandRoundFragment instance, Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.playerController")
  public static void injectPlayerController(GrandRoundFragment instance,
      Lazy<PlayerController> playerController) {
    instance.playerController = playerController;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.mediaPlayer")
  public static void injectMediaPlayer(GrandRoundFragment instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.localizationManager")
  public static void injectLocalizationManager(GrandRoundFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.grLayoutClickUseCase")
  public static void injectGrLayoutClickUseCase(GrandRoundFragment instance,
      Lazy<GRLayoutClickUseCase> grLayoutClickUseCase) {
    instance.grLayoutClickUseCase = grLayoutClickUseCase;
  }

  /**
   * Receives the factory itself rather than a built adapter manager.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.compositeAdapterManagerFactory")
  public static void injectCompositeAdapterManagerFactory(GrandRoundFragment instance,
      HomeTabGRCompositeAdapterManager.Factory compositeAdapterManagerFactory) {
    instance.compositeAdapterManagerFactory = compositeAdapterManagerFactory;
  }

  /**
   * Plain assignment; the use case was already resolved eagerly by injectMembers.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.getSpecialityListUseCase")
  public static void injectGetSpecialityListUseCase(GrandRoundFragment instance,
      GetSpecialityListUseCase getSpecialityListUseCase) {
    instance.getSpecialityListUseCase = getSpecialityListUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.feedVideoPreloader")
  public static void injectFeedVideoPreloader(GrandRoundFragment instance,
      FeedVideoPreloader feedVideoPreloader) {
    instance.feedVideoPreloader = feedVideoPreloader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.analyticsManager")
  public static void injectAnalyticsManager(GrandRoundFragment instance,
      Lazy<AnalyticsManager> analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.navigation")
  public static void injectNavigation(GrandRoundFragment instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }

  /**
   * Eager dependency; the router is resolved before navigation's successor fields in injectMembers
   * but after navigation.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.grandRoundKmpHeroActionRouter")
  public static void injectGrandRoundKmpHeroActionRouter(GrandRoundFragment instance,
      GrandRoundKmpHeroActionRouter grandRoundKmpHeroActionRouter) {
    instance.grandRoundKmpHeroActionRouter = grandRoundKmpHeroActionRouter;
  }

  /**
   * Last field written, so it is set only if every earlier get() in injectMembers succeeded.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment.sharedPrefManager")
  public static void injectSharedPrefManager(GrandRoundFragment instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
