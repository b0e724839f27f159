/*
 * Supplies EventListUIModelMapper instances to Dagger's object graph by pairing the mapper with a
 * provider of its single GREventUiMapper dependency. The graph calls create once to wrap the
 * provider, then calls get whenever it needs a mapper; get resolves the dependency at that moment
 * and hands it to newInstance.
 */
package com.qualetro.feature.composite.grandround.mapper.events;

import com.qualetro.feature.composite.grandround.mapper.GREventUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventListUIModelMapper_Factory implements Factory<EventListUIModelMapper> {
  private final Provider<GREventUiMapper> grEventUiMapperProvider;

  public EventListUIModelMapper_Factory(Provider<GREventUiMapper> grEventUiMapperProvider) {
    this.grEventUiMapperProvider = grEventUiMapperProvider;
  }

  @Override
  public EventListUIModelMapper get() {
    // A new mapper is constructed on every call, whatever the provider returns.
    return newInstance(grEventUiMapperProvider.get());
  }

  public static EventListUIModelMapper_Factory create(
      Provider<GREventUiMapper> grEventUiMapperProvider) {
    return new EventListUIModelMapper_Factory(grEventUiMapperProvider);
  }

  public static EventListUIModelMapper newInstance(GREventUiMapper grEventUiMapper) {
    return new EventListUIModelMapper(grEventUiMapper);
  }
}
