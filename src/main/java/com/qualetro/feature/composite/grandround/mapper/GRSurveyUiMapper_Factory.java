/*
 * Supplies GRSurveyUiMapper instances to Dagger from a LocalizationManager and a
 * NetworkUrlProvider. Construction only keeps the two providers; get() resolves both and forwards
 * them to newInstance(), which calls the mapper's constructor, giving a new mapper per call.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRSurveyUiMapper_Factory implements Factory<GRSurveyUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Holds a Provider of NetworkUrlProvider, not a NetworkUrlProvider itself; the actual object is
   * obtained by calling get() on it.
   */
  private final Provider<NetworkUrlProvider> networkUrlProvider;

  public GRSurveyUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.networkUrlProvider = networkUrlProvider;
  }

  @Override
  public GRSurveyUiMapper get() {
    return newInstance(localizationManagerProvider.get(), networkUrlProvider.get());
  }

  public static GRSurveyUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider) {
    return new GRSurveyUiMapper_Factory(localizationManagerProvider, networkUrlProvider);
  }

  public static GRSurveyUiMapper newInstance(LocalizationManager localizationManager,
      NetworkUrlProvider networkUrlProvider) {
    // Arguments map one to one onto the mapper's constructor parameters, in the same order.
    return new GRSurveyUiMapper(localizationManager, networkUrlProvider);
  }
}
