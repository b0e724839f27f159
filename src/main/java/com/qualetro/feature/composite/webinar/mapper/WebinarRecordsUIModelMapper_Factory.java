/*
 * Builds WebinarRecordsUIModelMapper instances around a GRWebinarUiMapper; get() takes that mapper
 * from the held provider and passes it to the records mapper's constructor.
 */
package com.qualetro.feature.composite.webinar.mapper;

import com.qualetro.feature.composite.grandround.mapper.GRWebinarUiMapper;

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
    "rawtypes"
})
public final class WebinarRecordsUIModelMapper_Factory implements Factory<WebinarRecordsUIModelMapper> {
  // The only dependency; its scoping decides whether records mappers share one GRWebinarUiMapper.
  private final Provider<GRWebinarUiMapper> grWebinarUiMapperProvider;

  public WebinarRecordsUIModelMapper_Factory(Provider<GRWebinarUiMapper> grWebinarUiMapperProvider) {
    this.grWebinarUiMapperProvider = grWebinarUiMapperProvider;
  }

  @Override
  public WebinarRecordsUIModelMapper get() {
    // A new records mapper on every call; only the provider decides whether the inner mapper is
    // reused.
    return newInstance(grWebinarUiMapperProvider.get());
  }

  public static WebinarRecordsUIModelMapper_Factory create(
      Provider<GRWebinarUiMapper> grWebinarUiMapperProvider) {
    return new WebinarRecordsUIModelMapper_Factory(grWebinarUiMapperProvider);
  }

  // Builds directly from a ready GRWebinarUiMapper, with no provider involved.
  public static WebinarRecordsUIModelMapper newInstance(GRWebinarUiMapper grWebinarUiMapper) {
    return new WebinarRecordsUIModelMapper(grWebinarUiMapper);
  }
}
