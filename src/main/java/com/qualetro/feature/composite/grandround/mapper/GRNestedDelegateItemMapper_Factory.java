/*
 * Supplies GRNestedDelegateItemMapper instances for Dagger from a GRNestedTherapeuticUiMapper and
 * a LocalizationManager. get() resolves the therapeutic mapper first, then the localization
 * manager. It passes both to newInstance(), the single call site of the constructor.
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
public final class GRNestedDelegateItemMapper_Factory implements Factory<GRNestedDelegateItemMapper> {
  /**
   * The nested mapper is a dependency object here, requested each time get() runs rather than once
   * at factory creation.
   */
  private final Provider<GRNestedTherapeuticUiMapper> grNestedTherapeuticUiMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public GRNestedDelegateItemMapper_Factory(
      Provider<GRNestedTherapeuticUiMapper> grNestedTherapeuticUiMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.grNestedTherapeuticUiMapperProvider = grNestedTherapeuticUiMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRNestedDelegateItemMapper get() {
    return newInstance(grNestedTherapeuticUiMapperProvider.get(), localizationManagerProvider.get());
  }

  public static GRNestedDelegateItemMapper_Factory create(
      Provider<GRNestedTherapeuticUiMapper> grNestedTherapeuticUiMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRNestedDelegateItemMapper_Factory(grNestedTherapeuticUiMapperProvider, localizationManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold both collaborators.
   */
  public static GRNestedDelegateItemMapper newInstance(
      GRNestedTherapeuticUiMapper grNestedTherapeuticUiMapper,
      LocalizationManager localizationManager) {
    return new GRNestedDelegateItemMapper(grNestedTherapeuticUiMapper, localizationManager);
  }
}
