/*
 * Supplies GRPharmaUiMapper objects to Dagger from a single LocalizationManager provider. create
 * wraps the provider in a new factory. Each get call asks the provider for a manager and hands it
 * to newInstance, which calls the mapper's constructor. newInstance can also be used directly when
 * a manager is already held.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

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
public final class GRPharmaUiMapper_Factory implements Factory<GRPharmaUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GRPharmaUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRPharmaUiMapper get() {
    // No instance is cached here, so two get calls return two distinct mappers.
    return newInstance(localizationManagerProvider.get());
  }

  public static GRPharmaUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRPharmaUiMapper_Factory(localizationManagerProvider);
  }

  public static GRPharmaUiMapper newInstance(LocalizationManager localizationManager) {
    return new GRPharmaUiMapper(localizationManager);
  }
}
