/*
 * Supplies CmeCompletedListUiMapper objects, each wrapping a CmeCompletedItemUiMapper. The item
 * mapper comes from its own provider, which in turn needs localization and shared preference
 * managers, so building one list mapper resolves that whole chain.
 */
package com.qualetro.feature.composite.cme.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeCompletedListUiMapper_Factory implements Factory<CmeCompletedListUiMapper> {
  private final Provider<CmeCompletedItemUiMapper> cmeCompletedItemUiMapperProvider;

  public CmeCompletedListUiMapper_Factory(
      Provider<CmeCompletedItemUiMapper> cmeCompletedItemUiMapperProvider) {
    this.cmeCompletedItemUiMapperProvider = cmeCompletedItemUiMapperProvider;
  }

  @Override
  public CmeCompletedListUiMapper get() {
    // Each call resolves the item mapper again and constructs a new list mapper, so nothing here
    // is cached.
    return newInstance(cmeCompletedItemUiMapperProvider.get());
  }

  public static CmeCompletedListUiMapper_Factory create(
      Provider<CmeCompletedItemUiMapper> cmeCompletedItemUiMapperProvider) {
    return new CmeCompletedListUiMapper_Factory(cmeCompletedItemUiMapperProvider);
  }

  public static CmeCompletedListUiMapper newInstance(
      CmeCompletedItemUiMapper cmeCompletedItemUiMapper) {
    return new CmeCompletedListUiMapper(cmeCompletedItemUiMapper);
  }
}
