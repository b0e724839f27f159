/*
 * Dagger factory for GRChannelUiMapper, whose single dependency is a LocalizationManager. Its
 * output is what GRArticleUiMapper_Factory receives as the channel mapper, through whatever
 * provider the graph wires for it.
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
public final class GRChannelUiMapper_Factory implements Factory<GRChannelUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public GRChannelUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRChannelUiMapper get() {
    // Resolves the LocalizationManager lazily, at the moment a channel mapper is requested, rather
    // than when the factory is built.
    return newInstance(localizationManagerProvider.get());
  }

  public static GRChannelUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRChannelUiMapper_Factory(localizationManagerProvider);
  }

  public static GRChannelUiMapper newInstance(LocalizationManager localizationManager) {
    return new GRChannelUiMapper(localizationManager);
  }
}
