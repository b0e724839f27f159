/*
 * Supplies GRConnectionUiMapper instances to Dagger, building each one from a LocalizationManager
 * that a stored provider resolves. get() asks the provider for its value and passes it to
 * newInstance(). create() wraps a given provider in a new factory, and newInstance() builds a
 * mapper directly from a LocalizationManager already in hand.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GRConnectionUiMapper_Factory implements Factory<GRConnectionUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GRConnectionUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRConnectionUiMapper get() {
    // The provider is consulted on every call and each call returns a new mapper, because this
    // factory keeps no instance of its own.
    return newInstance(localizationManagerProvider.get());
  }

  public static GRConnectionUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRConnectionUiMapper_Factory(localizationManagerProvider);
  }

  public static GRConnectionUiMapper newInstance(LocalizationManager localizationManager) {
    return new GRConnectionUiMapper(localizationManager);
  }
}
