/*
 * Builds FetchOnlineEventListUseCase objects for Dagger from a provider of EventRepository. The
 * constructor only stores the provider, and get() queries it when called and hands the repository
 * to newInstance. Each get() call therefore returns a new use case.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so nothing in this factory caches a built
 * use case.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchOnlineEventListUseCase_Factory implements Factory<FetchOnlineEventListUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public FetchOnlineEventListUseCase_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public FetchOnlineEventListUseCase get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static FetchOnlineEventListUseCase_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new FetchOnlineEventListUseCase_Factory(eventRepositoryProvider);
  }

  public static FetchOnlineEventListUseCase newInstance(
      EventRepository eventRepository) {
    return new FetchOnlineEventListUseCase(eventRepository);
  }
}
