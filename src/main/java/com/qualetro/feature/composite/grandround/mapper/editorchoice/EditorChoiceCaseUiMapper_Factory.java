/*
 * Builds EditorChoiceCaseUiMapper objects from a LocalizationManager and a MaskedUiMapper, each
 * drawn from a provider. The factory stores only the providers. get() resolves both when called
 * and passes them through newInstance() to the constructor, localization manager first.
 */
package com.qualetro.feature.composite.grandround.mapper.editorchoice;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.mapper.MaskedUiMapper;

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
public final class EditorChoiceCaseUiMapper_Factory implements Factory<EditorChoiceCaseUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<MaskedUiMapper> maskedUiMapperProvider;

  public EditorChoiceCaseUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.maskedUiMapperProvider = maskedUiMapperProvider;
  }

  @Override
  public EditorChoiceCaseUiMapper get() {
    // Each call builds a new case mapper. The MaskedUiMapper it receives is whatever its provider
    // yields, which may be shared or fresh depending on how it is bound.
    return newInstance(localizationManagerProvider.get(), maskedUiMapperProvider.get());
  }

  public static EditorChoiceCaseUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    return new EditorChoiceCaseUiMapper_Factory(localizationManagerProvider, maskedUiMapperProvider);
  }

  // Lets callers that already hold both dependencies build a mapper without going through
  // providers.
  public static EditorChoiceCaseUiMapper newInstance(LocalizationManager localizationManager,
      MaskedUiMapper maskedUiMapper) {
    return new EditorChoiceCaseUiMapper(localizationManager, maskedUiMapper);
  }
}
