/*
 * Creates MarkGoingEventUseCase instances around an EventRepository, the same repository type the
 * online event list factory depends on.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkGoingEventUseCase_Factory implements Factory<MarkGoingEventUseCase> {
  private final Provider<EventRepository> eventRepoProvider;

  public MarkGoingEventUseCase_Factory(Provider<EventRepository> eventRepoProvider) {
    this.eventRepoProvider = eventRepoProvider;
  }

  @Override
  public MarkGoingEventUseCase get() {
    // The provider is read on every call and its result passed straight to newInstance, so each
    // call returns a new use case.
    return newInstance(eventRepoProvider.get());
  }

  /**
   * create() wraps the constructor so that wiring code can build the factory from a provider
   * alone.
   */
  public static MarkGoingEventUseCase_Factory create(
      Provider<EventRepository> eventRepoProvider) {
    return new MarkGoingEventUseCase_Factory(eventRepoProvider);
  }

  public static MarkGoingEventUseCase newInstance(EventRepository eventRepo) {
    return new MarkGoingEventUseCase(eventRepo);
  }
}
