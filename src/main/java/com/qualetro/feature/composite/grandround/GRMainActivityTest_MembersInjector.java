/*
 * Dagger members injector for GRMainActivityTest that sets its fields directly, not through its
 * constructor. It holds one provider per dependency. Each injectMembers call asks every provider
 * for a value and writes the values into the activity's fields. The static inject methods also
 * work alone, so one field can be set without the others. The fields being set must be reachable
 * from this package.
 */
package com.qualetro.feature.composite.grandround;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.media.player.MediaPlayerPoolManager;
import com.qualetro.media.player.controller.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GRMainActivityTest_MembersInjector implements MembersInjector<GRMainActivityTest> {
  /**
   * Providers are kept, not values, so each injection asks for its dependency again; whether that
   * returns a new or shared object depends on how the provider is bound.
   */
  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider;

  private final Provider<HomeTabGRCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<MediaPlayerPoolManager> poolManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * The providers are stored as given, with no null checks, so a null one fails only when
   * injectMembers runs.
   */
  public GRMainActivityTest_MembersInjector(
      Provider<PlayerController> playerControllerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider,
      Provider<HomeTabGRCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<MediaPlayerPoolManager> poolManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grLayoutClickUseCaseProvider = grLayoutClickUseCaseProvider;
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.poolManagerProvider = poolManagerProvider;
    this.navigationProvider = navigationProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  /**
   * Static entry point used by generated component code; same as calling the constructor.
   */
  public static MembersInjector<GRMainActivityTest> create(
      Provider<PlayerController> playerControllerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider,
      Provider<HomeTabGRCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<MediaPlayerPoolManager> poolManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRMainActivityTest_MembersInjector(playerControllerProvider, localizationManagerProvider, grLayoutClickUseCaseProvider, compositeAdapterManagerProvider, poolManagerProvider, navigationProvider, sharedPrefManagerProvider);
  }

  /**
   * Fields are set in a fixed order, and each provider's get() runs once per call. If one get()
   * throws, the fields set before it stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(GRMainActivityTest instance) {
    injectPlayerController(instance, playerControllerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectGrLayoutClickUseCase(instance, grLayoutClickUseCaseProvider.get());
    injectCompositeAdapterManager(instance, compositeAdapterManagerProvider.get());
    injectPoolManager(instance, poolManagerProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
  }

  /**
   * This and the other static setters assign one field directly and check nothing, so a null value
   * is stored as is.
   */
  public static void injectPlayerController(GRMainActivityTest instance,
      PlayerController playerController) {
    instance.playerController = playerController;
  }

  public static void injectLocalizationManager(GRMainActivityTest instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectGrLayoutClickUseCase(GRMainActivityTest instance,
      GRLayoutClickUseCase grLayoutClickUseCase) {
    instance.grLayoutClickUseCase = grLayoutClickUseCase;
  }

  public static void injectCompositeAdapterManager(GRMainActivityTest instance,
      HomeTabGRCompositeAdapterManager compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  public static void injectPoolManager(GRMainActivityTest instance,
      MediaPlayerPoolManager poolManager) {
    instance.poolManager = poolManager;
  }

  /**
   * Same direct assignment for the navigation field; calling it again overwrites the earlier
   * value.
   */
  public static void injectNavigation(GRMainActivityTest instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }

  public static void injectSharedPrefManager(GRMainActivityTest instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
