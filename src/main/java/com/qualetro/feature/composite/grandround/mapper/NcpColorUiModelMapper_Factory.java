/*
 * Builds NcpColorUiModelMapper objects for the Dagger object graph, taking the
 * HexColorCacheManager each one needs from a provider. The graph either calls create() once and
 * then get() for each request, or calls newInstance() directly when it already holds a cache
 * manager.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.feature.core.cache.HexColorCacheManager;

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
public final class NcpColorUiModelMapper_Factory implements Factory<NcpColorUiModelMapper> {
  private final Provider<HexColorCacheManager> colorCacheProvider;

  public NcpColorUiModelMapper_Factory(Provider<HexColorCacheManager> colorCacheProvider) {
    this.colorCacheProvider = colorCacheProvider;
  }

  @Override
  public NcpColorUiModelMapper get() {
    // The cache manager is fetched from its provider only here, when a mapper is requested, not
    // when the factory is built.
    return newInstance(colorCacheProvider.get());
  }

  public static NcpColorUiModelMapper_Factory create(
      Provider<HexColorCacheManager> colorCacheProvider) {
    return new NcpColorUiModelMapper_Factory(colorCacheProvider);
  }

  public static NcpColorUiModelMapper newInstance(HexColorCacheManager colorCache) {
    return new NcpColorUiModelMapper(colorCache);
  }
}
