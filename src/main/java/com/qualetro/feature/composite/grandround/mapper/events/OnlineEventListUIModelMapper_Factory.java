/*
 * Supplies OnlineEventListUIModelMapper instances, each built around a LocalizationManager taken
 * from the stored provider. create wraps a provider in a factory for the object graph, and get
 * resolves the provider and builds the mapper. newInstance is the shared constructor call, and
 * code that already holds a LocalizationManager can call it directly.
 */
package com.qualetro.feature.composite.grandround.mapper.events;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineEventListUIModelMapper_Factory implements Factory<OnlineEventListUIModelMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public OnlineEventListUIModelMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public OnlineEventListUIModelMapper get() {
    // This factory neither caches nor copies the LocalizationManager, so whether mappers share one
    // depends only on how its provider is bound.
    return newInstance(localizationManagerProvider.get());
  }

  public static OnlineEventListUIModelMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new OnlineEventListUIModelMapper_Factory(localizationManagerProvider);
  }

  public static OnlineEventListUIModelMapper newInstance(
      LocalizationManager localizationManager) {
    return new OnlineEventListUIModelMapper(localizationManager);
  }
}
