/*
 * Supplies CmeAllTabListUiMapper objects whose two constructor inputs are a CmeListProductUiMapper
 * and a LocalizationManager. The first is itself produced by CmeListProductUiMapper_Factory, which
 * also needs a LocalizationManager, so one call to get can reach the localization binding twice.
 * create wires the providers once, and get resolves both and delegates to newInstance.
 */
package com.qualetro.feature.composite.cme.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeAllTabListUiMapper_Factory implements Factory<CmeAllTabListUiMapper> {
  private final Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeAllTabListUiMapper_Factory(
      Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeListProductUiMapperProvider = cmeListProductUiMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeAllTabListUiMapper get() {
    // Arguments go in constructor order, product mapper first. Both providers are queried on each
    // call, so every get yields a new mapper.
    return newInstance(cmeListProductUiMapperProvider.get(), localizationManagerProvider.get());
  }

  public static CmeAllTabListUiMapper_Factory create(
      Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeAllTabListUiMapper_Factory(cmeListProductUiMapperProvider, localizationManagerProvider);
  }

  public static CmeAllTabListUiMapper newInstance(CmeListProductUiMapper cmeListProductUiMapper,
      LocalizationManager localizationManager) {
    return new CmeAllTabListUiMapper(cmeListProductUiMapper, localizationManager);
  }
}
