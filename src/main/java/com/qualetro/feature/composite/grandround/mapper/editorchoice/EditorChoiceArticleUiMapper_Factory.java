/*
 * Builds EditorChoiceArticleUiMapper objects from three dependencies: a LocalizationManager, a
 * NetworkUrlProvider and a MaskedUiMapper, each behind its own provider. The graph calls create()
 * once with the three providers. Every get() then resolves all three and hands them to
 * newInstance(), which passes them to the constructor in that same order.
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
public final class EditorChoiceArticleUiMapper_Factory implements Factory<EditorChoiceArticleUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  // Provider of the NetworkUrlProvider dependency. Its name lacks the Provider suffix the other
  // fields carry, but it is read with get() like the other two.
  private final Provider<NetworkUrlProvider> networkUrlProvider;

  private final Provider<MaskedUiMapper> maskedUiMapperProvider;

  public EditorChoiceArticleUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.networkUrlProvider = networkUrlProvider;
    this.maskedUiMapperProvider = maskedUiMapperProvider;
  }

  @Override
  public EditorChoiceArticleUiMapper get() {
    // All three lookups run on every call, so each request yields a new article mapper built from
    // whatever the providers return at that moment.
    return newInstance(localizationManagerProvider.get(), networkUrlProvider.get(), maskedUiMapperProvider.get());
  }

  public static EditorChoiceArticleUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<MaskedUiMapper> maskedUiMapperProvider) {
    return new EditorChoiceArticleUiMapper_Factory(localizationManagerProvider, networkUrlProvider, maskedUiMapperProvider);
  }

  public static EditorChoiceArticleUiMapper newInstance(LocalizationManager localizationManager,
      NetworkUrlProvider networkUrlProvider, MaskedUiMapper maskedUiMapper) {
    return new EditorChoiceArticleUiMapper(localizationManager, networkUrlProvider, maskedUiMapper);
  }
}
