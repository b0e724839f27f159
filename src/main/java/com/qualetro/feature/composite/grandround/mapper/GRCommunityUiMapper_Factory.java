/*
 * Dagger factory for GRCommunityUiMapper, built from a network URL source, localization, the
 * community media mapper and a gradient drawable cache. create() keeps the four providers, and
 * get() resolves them and calls newInstance(). Unlike GRCmeUiMapper_Factory, the URL source comes
 * before localization here, so each factory's argument order is its own and must not be copied
 * between them.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.feature.core.cache.GradientDrawableCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRCommunityUiMapper_Factory implements Factory<GRCommunityUiMapper> {
  private final Provider<NetworkUrlProvider> networkUrlProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Nested mapper dependency; resolving it goes through GRCommunityMediaMapper's binding, which
   * may build a new media mapper for each community mapper.
   */
  private final Provider<GRCommunityMediaMapper> grCommunityMediaMapperProvider;

  private final Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider;

  public GRCommunityUiMapper_Factory(Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRCommunityMediaMapper> grCommunityMediaMapperProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider) {
    this.networkUrlProvider = networkUrlProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grCommunityMediaMapperProvider = grCommunityMediaMapperProvider;
    this.gradientDrawableCacheManagerProvider = gradientDrawableCacheManagerProvider;
  }

  @Override
  public GRCommunityUiMapper get() {
    // Providers are asked left to right on each call, URL source first. The sequence must match
    // newInstance() and the constructor exactly, because every argument is positional.
    return newInstance(networkUrlProvider.get(), localizationManagerProvider.get(), grCommunityMediaMapperProvider.get(), gradientDrawableCacheManagerProvider.get());
  }

  public static GRCommunityUiMapper_Factory create(
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRCommunityMediaMapper> grCommunityMediaMapperProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider) {
    return new GRCommunityUiMapper_Factory(networkUrlProvider, localizationManagerProvider, grCommunityMediaMapperProvider, gradientDrawableCacheManagerProvider);
  }

  /**
   * Direct construction path for callers holding all four dependencies; get() also routes through
   * here, so this is the one call site of the constructor.
   */
  public static GRCommunityUiMapper newInstance(NetworkUrlProvider networkUrlProvider,
      LocalizationManager localizationManager, GRCommunityMediaMapper grCommunityMediaMapper,
      GradientDrawableCacheManager gradientDrawableCacheManager) {
    return new GRCommunityUiMapper(networkUrlProvider, localizationManager, grCommunityMediaMapper, gradientDrawableCacheManager);
  }
}
