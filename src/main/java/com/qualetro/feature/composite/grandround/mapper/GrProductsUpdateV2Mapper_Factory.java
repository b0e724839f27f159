/*
 * Supplies GrProductsUpdateV2Mapper instances to Dagger, wiring in a GRInteractor from the
 * interactor package and a PlayerController from the media player package. Both providers are only
 * stored on construction. get() resolves them and passes them to newInstance(), which calls the
 * mapper's constructor.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrProductsUpdateV2Mapper_Factory implements Factory<GrProductsUpdateV2Mapper> {
  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public GrProductsUpdateV2Mapper_Factory(Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  @Override
  public GrProductsUpdateV2Mapper get() {
    // The interactor is requested before the player controller. Whether repeated calls share the
    // same controller depends on that provider's binding, not on this factory.
    return newInstance(grInteractorProvider.get(), playerControllerProvider.get());
  }

  public static GrProductsUpdateV2Mapper_Factory create(
      Provider<GRInteractor> grInteractorProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new GrProductsUpdateV2Mapper_Factory(grInteractorProvider, playerControllerProvider);
  }

  public static GrProductsUpdateV2Mapper newInstance(GRInteractor grInteractor,
      PlayerController playerController) {
    return new GrProductsUpdateV2Mapper(grInteractor, playerController);
  }
}
