/*
 * Produces FetchEventListUseCase objects for dependency injection. The factory stores an
 * EventRepository provider and resolves it inside get(). The repository is forwarded to
 * newInstance, which calls the use-case constructor. create is a static wrapper that lets wiring
 * code build the factory without calling the constructor directly.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.EventRepository;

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
public final class FetchEventListUseCase_Factory implements Factory<FetchEventListUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public FetchEventListUseCase_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public FetchEventListUseCase get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static FetchEventListUseCase_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new FetchEventListUseCase_Factory(eventRepositoryProvider);
  }

  // Callers holding an EventRepository can use this to build the use case directly, without a
  // provider.
  public static FetchEventListUseCase newInstance(EventRepository eventRepository) {
    return new FetchEventListUseCase(eventRepository);
  }
}
