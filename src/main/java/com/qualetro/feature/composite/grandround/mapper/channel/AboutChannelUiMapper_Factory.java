/*
 * Builds AboutChannelUiMapper objects, whose only dependency is a LocalizationManager drawn from a
 * provider. create() keeps that provider, and get() resolves it each time and passes the result
 * through newInstance() to the constructor.
 */
package com.qualetro.feature.composite.grandround.mapper.channel;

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
public final class AboutChannelUiMapper_Factory implements Factory<AboutChannelUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public AboutChannelUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public AboutChannelUiMapper get() {
    // Resolving the provider here puts off looking up the localization manager until a mapper is
    // actually requested, and repeats the lookup for every request.
    return newInstance(localizationManagerProvider.get());
  }

  public static AboutChannelUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new AboutChannelUiMapper_Factory(localizationManagerProvider);
  }

  public static AboutChannelUiMapper newInstance(LocalizationManager localizationManager) {
    return new AboutChannelUiMapper(localizationManager);
  }
}
