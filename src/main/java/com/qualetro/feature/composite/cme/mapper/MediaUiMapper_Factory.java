/*
 * Supplies MediaUiMapper instances built from a LocalizationManager and a KeeperMediaModelMapper,
 * each drawn from its own provider. create only stores the two providers. get asks both for a
 * value and hands them to newInstance, which passes them to the constructor.
 */
package com.qualetro.feature.composite.cme.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.keeper.mapper.KeeperMediaModelMapper;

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
public final class MediaUiMapper_Factory implements Factory<MediaUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  // The media mapper's second dependency comes from the keeper mapper package, so a
  // KeeperMediaModelMapper provider must be supplied before this factory can build anything.
  private final Provider<KeeperMediaModelMapper> keeperMediaModelMapperProvider;

  public MediaUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<KeeperMediaModelMapper> keeperMediaModelMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.keeperMediaModelMapperProvider = keeperMediaModelMapperProvider;
  }

  @Override
  public MediaUiMapper get() {
    // The argument order must match the constructor: the localization manager first, then the
    // keeper media mapper. A new MediaUiMapper is built on every call.
    return newInstance(localizationManagerProvider.get(), keeperMediaModelMapperProvider.get());
  }

  public static MediaUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<KeeperMediaModelMapper> keeperMediaModelMapperProvider) {
    return new MediaUiMapper_Factory(localizationManagerProvider, keeperMediaModelMapperProvider);
  }

  public static MediaUiMapper newInstance(LocalizationManager localizationManager,
      KeeperMediaModelMapper keeperMediaModelMapper) {
    return new MediaUiMapper(localizationManager, keeperMediaModelMapper);
  }
}
