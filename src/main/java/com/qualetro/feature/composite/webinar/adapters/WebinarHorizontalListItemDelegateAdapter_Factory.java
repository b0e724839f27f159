/*
 * Builds WebinarHorizontalListItemDelegateAdapter objects from an image loader, a player
 * controller, an autoplay manager, a speciality item adapter source and a localization manager.
 * get() resolves the player controller, autoplay manager and localization manager at call time,
 * but passes the image loader and speciality adapter providers through unresolved, leaving their
 * use to the built adapter. create() and the constructor only store the five providers, and
 * newInstance is the one place that calls the adapter constructor.
 */
package com.qualetro.feature.composite.webinar.adapters;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarHorizontalListItemDelegateAdapter_Factory implements Factory<WebinarHorizontalListItemDelegateAdapter> {
  /**
   * Passed to the adapter as a provider and not resolved here.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlayerController> playerControllerProvider;

  /**
   * Resolved on every get(); whether adapters share one manager depends on its binding.
   */
  private final Provider<WebinarAutoplayManager> autoplayManagerProvider;

  /**
   * Like the image loader provider, this is forwarded unresolved.
   */
  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarHorizontalListItemDelegateAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<WebinarAutoplayManager> autoplayManagerProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.autoplayManagerProvider = autoplayManagerProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarHorizontalListItemDelegateAdapter get() {
    // Argument positions alternate between providers and resolved objects: the first and fourth
    // stay providers, while the second, third and fifth are resolved now. Swapping the two
    // providers would not compile, because their types differ.
    return newInstance(imageLoaderProvider, playerControllerProvider.get(), autoplayManagerProvider.get(), specialityItemDelegateAdapterProvider, localizationManagerProvider.get());
  }

  public static WebinarHorizontalListItemDelegateAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<WebinarAutoplayManager> autoplayManagerProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarHorizontalListItemDelegateAdapter_Factory(imageLoaderProvider, playerControllerProvider, autoplayManagerProvider, specialityItemDelegateAdapterProvider, localizationManagerProvider);
  }

  /**
   * Two of the parameters are javax.inject.Provider; the stored dagger.internal.Provider fields
   * are accepted here because that type extends it.
   */
  public static WebinarHorizontalListItemDelegateAdapter newInstance(
      javax.inject.Provider<ImageLoader> imageLoaderProvider, PlayerController playerController,
      WebinarAutoplayManager autoplayManager,
      javax.inject.Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      LocalizationManager localizationManager) {
    return new WebinarHorizontalListItemDelegateAdapter(imageLoaderProvider, playerController, autoplayManager, specialityItemDelegateAdapterProvider, localizationManager);
  }
}
