/*
 * Supplies GRQuickActionItemUiMapper objects to Dagger from one GRInteractor provider. create
 * wraps the provider in a new factory. Each get asks the provider for an interactor and passes it
 * to newInstance, which runs the mapper's constructor. newInstance also works on its own when an
 * interactor is already held.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRQuickActionItemUiMapper_Factory implements Factory<GRQuickActionItemUiMapper> {
  private final Provider<GRInteractor> grInteractorProvider;

  public GRQuickActionItemUiMapper_Factory(Provider<GRInteractor> grInteractorProvider) {
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public GRQuickActionItemUiMapper get() {
    // The interactor is fetched on every get call, not when the factory is built, and a new mapper
    // is created each time.
    return newInstance(grInteractorProvider.get());
  }

  public static GRQuickActionItemUiMapper_Factory create(
      Provider<GRInteractor> grInteractorProvider) {
    return new GRQuickActionItemUiMapper_Factory(grInteractorProvider);
  }

  public static GRQuickActionItemUiMapper newInstance(GRInteractor grInteractor) {
    return new GRQuickActionItemUiMapper(grInteractor);
  }
}
