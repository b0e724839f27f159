/*
 * Builds EditorChoiceSingleCaseUiMapper objects from a LocalizationManager and a MaskedUiMapper,
 * each drawn from a provider. The factory keeps only the two providers. get() resolves both when a
 * mapper is requested and passes them through newInstance() to the constructor, localization
 * manager first, matching the multi-case factory's dependencies.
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
public final class EditorChoiceSingleCaseUiMapper_Factory implements Factory<EditorChoiceSingleCaseUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<MaskedUiMapper> maskedUiMapperProvider;

  public EditorChoiceSingleCaseUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.maskedUiMapperProvider = maskedUiMapperProvider;
  }

  @Override
  public EditorChoiceSingleCaseUiMapper get() {
    // Both providers are queried on each call, so every request produces a new single-case mapper.
    return newInstance(localizationManagerProvider.get(), maskedUiMapperProvider.get());
  }

  public static EditorChoiceSingleCaseUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    return new EditorChoiceSingleCaseUiMapper_Factory(localizationManagerProvider, maskedUiMapperProvider);
  }

  // Static builder for callers that already hold both dependencies and need no providers.
  public static EditorChoiceSingleCaseUiMapper newInstance(LocalizationManager localizationManager,
      MaskedUiMapper maskedUiMapper) {
    return new EditorChoiceSingleCaseUiMapper(localizationManager, maskedUiMapper);
  }
}
