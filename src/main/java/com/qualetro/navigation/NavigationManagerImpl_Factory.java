/*
 * Builds NavigationManagerImpl for Dagger from a LegacyDataModelMapper. The factory keeps the
 * mapper's Provider, and on each get() it asks that provider for a mapper and passes it to the
 * constructor through newInstance(). Whether mappers are shared therefore depends on that
 * provider's scope.
 */
package com.qualetro.navigation;

import com.qualetro.mappers.legacy.LegacyDataModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationManagerImpl_Factory implements Factory<NavigationManagerImpl> {
  private final Provider<LegacyDataModelMapper> legacyDataModelMapperProvider;

  public NavigationManagerImpl_Factory(Provider<LegacyDataModelMapper> legacyDataModelMapperProvider) {
    this.legacyDataModelMapperProvider = legacyDataModelMapperProvider;
  }

  @Override
  public NavigationManagerImpl get() {
    // The provider is queried on every call, not once when the factory is built.
    return newInstance(legacyDataModelMapperProvider.get());
  }

  public static NavigationManagerImpl_Factory create(
      Provider<LegacyDataModelMapper> legacyDataModelMapperProvider) {
    return new NavigationManagerImpl_Factory(legacyDataModelMapperProvider);
  }

  public static NavigationManagerImpl newInstance(LegacyDataModelMapper legacyDataModelMapper) {
    return new NavigationManagerImpl(legacyDataModelMapper);
  }
}
