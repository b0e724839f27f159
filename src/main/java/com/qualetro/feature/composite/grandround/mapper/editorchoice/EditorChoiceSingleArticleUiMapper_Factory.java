/*
 * Builds EditorChoiceSingleArticleUiMapper objects from a LocalizationManager, a
 * NetworkUrlProvider and a MaskedUiMapper, each kept behind its own provider. create() stores the
 * three providers. Each get() resolves all three at call time and hands them to newInstance(),
 * which calls the constructor with them in that order. The dependency list is the same as the
 * multi-article factory's.
 */
package com.qualetro.feature.composite.grandround.mapper.editorchoice;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;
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
public final class EditorChoiceSingleArticleUiMapper_Factory implements Factory<EditorChoiceSingleArticleUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  // Holds the provider for the NetworkUrlProvider dependency. Despite its name, it is a provider
  // of that object, not the object itself, and is read with get().
  private final Provider<NetworkUrlProvider> networkUrlProvider;

  private final Provider<MaskedUiMapper> maskedUiMapperProvider;

  public EditorChoiceSingleArticleUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.networkUrlProvider = networkUrlProvider;
    this.maskedUiMapperProvider = maskedUiMapperProvider;
  }

  @Override
  public EditorChoiceSingleArticleUiMapper get() {
    // All three providers are queried on every call, and a new single-article mapper is built each
    // time from whatever they return.
    return newInstance(localizationManagerProvider.get(), networkUrlProvider.get(), maskedUiMapperProvider.get());
  }

  public static EditorChoiceSingleArticleUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    return new EditorChoiceSingleArticleUiMapper_Factory(localizationManagerProvider, networkUrlProvider, maskedUiMapperProvider);
  }

  public static EditorChoiceSingleArticleUiMapper newInstance(LocalizationManager localizationManager,
      NetworkUrlProvider networkUrlProvider, MaskedUiMapper maskedUiMapper) {
    return new EditorChoiceSingleArticleUiMapper(localizationManager, networkUrlProvider, maskedUiMapper);
  }
}
