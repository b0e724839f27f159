/*
 * Builds a CombinedWorkerFactory for Dagger from two providers, one for HiltWorkerFactory and one
 * for CustomWorkerFactory. The providers are stored when the factory object is built and are read
 * only when get runs. get then hands both results to newInstance, so each get call constructs a
 * fresh CombinedWorkerFactory from whatever the providers return at that moment.
 */
package com.qualetro.workmanager.workerfactory;

import androidx.hilt.work.HiltWorkerFactory;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CombinedWorkerFactory_Factory implements Factory<CombinedWorkerFactory> {
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private final Provider<CustomWorkerFactory> customWorkerFactoryProvider;

  public CombinedWorkerFactory_Factory(Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<CustomWorkerFactory> customWorkerFactoryProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.customWorkerFactoryProvider = customWorkerFactoryProvider;
  }

  @Override
  public CombinedWorkerFactory get() {
    // Both providers are queried on every call, the Hilt one first and the custom one second, and
    // nothing is cached in this class.
    return newInstance(hiltWorkerFactoryProvider.get(), customWorkerFactoryProvider.get());
  }

  public static CombinedWorkerFactory_Factory create(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<CustomWorkerFactory> customWorkerFactoryProvider) {
    return new CombinedWorkerFactory_Factory(hiltWorkerFactoryProvider, customWorkerFactoryProvider);
  }

  // Static path that skips the providers, for callers that already hold both factory instances.
  public static CombinedWorkerFactory newInstance(HiltWorkerFactory hiltWorkerFactory,
      CustomWorkerFactory customWorkerFactory) {
    return new CombinedWorkerFactory(hiltWorkerFactory, customWorkerFactory);
  }
}
