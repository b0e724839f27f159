/*
 * Builds SuggestionUiMapper objects, each wrapping a GRFeedUiMapper taken from a provider.
 * create() keeps the provider, and get() reads it on each request and passes the result to
 * newInstance(), which calls the constructor.
 */
package com.qualetro.feature.composite.grandround.mapper;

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
public final class SuggestionUiMapper_Factory implements Factory<SuggestionUiMapper> {
  private final Provider<GRFeedUiMapper> grFeedUiMapperProvider;

  public SuggestionUiMapper_Factory(Provider<GRFeedUiMapper> grFeedUiMapperProvider) {
    this.grFeedUiMapperProvider = grFeedUiMapperProvider;
  }

  @Override
  public SuggestionUiMapper get() {
    // The feed mapper is looked up here rather than in the constructor, so the factory can exist
    // before that dependency is ready.
    return newInstance(grFeedUiMapperProvider.get());
  }

  public static SuggestionUiMapper_Factory create(
      Provider<GRFeedUiMapper> grFeedUiMapperProvider) {
    return new SuggestionUiMapper_Factory(grFeedUiMapperProvider);
  }

  public static SuggestionUiMapper newInstance(GRFeedUiMapper grFeedUiMapper) {
    return new SuggestionUiMapper(grFeedUiMapper);
  }
}
