/*
 * Creates WebinarAutoplayManager objects for Dagger from two dependencies: a PlayerController and
 * a GetWebinarStreamInfoUseCase, each read from its own provider. get resolves both providers and
 * passes the results to newInstance, which calls the constructor with the arguments in that order.
 * The Singleton scope metadata marks the manager as one shared instance per component. The scroll
 * listener, lifecycle manager and setup helper factories in this package all take this manager as
 * a dependency.
 */
package com.qualetro.feature.composite.webinar.autoplay;

import com.qualetro.domain.composite.webinar.usecase.GetWebinarStreamInfoUseCase;
import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebinarAutoplayManager_Factory implements Factory<WebinarAutoplayManager> {
  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<GetWebinarStreamInfoUseCase> getWebinarStreamInfoUseCaseProvider;

  public WebinarAutoplayManager_Factory(Provider<PlayerController> playerControllerProvider,
      Provider<GetWebinarStreamInfoUseCase> getWebinarStreamInfoUseCaseProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.getWebinarStreamInfoUseCaseProvider = getWebinarStreamInfoUseCaseProvider;
  }

  @Override
  public WebinarAutoplayManager get() {
    // The player controller is resolved before the stream-info use case, matching the order of the
    // constructor parameters.
    return newInstance(playerControllerProvider.get(), getWebinarStreamInfoUseCaseProvider.get());
  }

  public static WebinarAutoplayManager_Factory create(
      Provider<PlayerController> playerControllerProvider,
      Provider<GetWebinarStreamInfoUseCase> getWebinarStreamInfoUseCaseProvider) {
    return new WebinarAutoplayManager_Factory(playerControllerProvider, getWebinarStreamInfoUseCaseProvider);
  }

  public static WebinarAutoplayManager newInstance(PlayerController playerController,
      GetWebinarStreamInfoUseCase getWebinarStreamInfoUseCase) {
    return new WebinarAutoplayManager(playerController, getWebinarStreamInfoUseCase);
  }
}
