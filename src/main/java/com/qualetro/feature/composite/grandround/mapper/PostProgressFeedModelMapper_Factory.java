/*
 * Builds PostProgressFeedModelMapper objects from a Gson instance and a LocalizationManager, each
 * supplied by a provider. create() stores the two providers. get() reads both when a mapper is
 * requested and passes them to newInstance(), which calls the constructor with the Gson first and
 * the localization manager second.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.google.gson.Gson;
import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names GRGson, so the Gson handed to this factory is the one bound under
 * that qualifier rather than an unqualified Gson binding.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.composite.di.qualifier.GRGson")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostProgressFeedModelMapper_Factory implements Factory<PostProgressFeedModelMapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public PostProgressFeedModelMapper_Factory(Provider<Gson> gsonProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public PostProgressFeedModelMapper get() {
    return newInstance(gsonProvider.get(), localizationManagerProvider.get());
  }

  public static PostProgressFeedModelMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new PostProgressFeedModelMapper_Factory(gsonProvider, localizationManagerProvider);
  }

  public static PostProgressFeedModelMapper newInstance(Gson gson,
      LocalizationManager localizationManager) {
    return new PostProgressFeedModelMapper(gson, localizationManager);
  }
}
