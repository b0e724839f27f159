/*
 * Builds WebinarCompletedListUiMapper instances; the only dependency is the item mapper, which
 * get() pulls from its provider and passes to the list mapper's constructor.
 */
package com.qualetro.feature.composite.webinar.mapper;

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
public final class WebinarCompletedListUiMapper_Factory implements Factory<WebinarCompletedListUiMapper> {
  // A new item mapper is requested per list mapper unless the item mapper's binding is scoped.
  private final Provider<WebinarCompletedItemUiMapper> webinarCompletedItemUiMapperProvider;

  public WebinarCompletedListUiMapper_Factory(
      Provider<WebinarCompletedItemUiMapper> webinarCompletedItemUiMapperProvider) {
    this.webinarCompletedItemUiMapperProvider = webinarCompletedItemUiMapperProvider;
  }

  @Override
  public WebinarCompletedListUiMapper get() {
    // Each get() yields a new list mapper built around whatever item mapper the provider returns
    // at that moment.
    return newInstance(webinarCompletedItemUiMapperProvider.get());
  }

  public static WebinarCompletedListUiMapper_Factory create(
      Provider<WebinarCompletedItemUiMapper> webinarCompletedItemUiMapperProvider) {
    return new WebinarCompletedListUiMapper_Factory(webinarCompletedItemUiMapperProvider);
  }

  // Lets a caller that already holds an item mapper build the list mapper without any provider.
  public static WebinarCompletedListUiMapper newInstance(
      WebinarCompletedItemUiMapper webinarCompletedItemUiMapper) {
    return new WebinarCompletedListUiMapper(webinarCompletedItemUiMapper);
  }
}
