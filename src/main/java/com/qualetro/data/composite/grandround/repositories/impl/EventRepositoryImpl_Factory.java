/*
 * Produces EventRepositoryImpl objects from an EventApiService, a response manager and a dynamic
 * header map manager. The providers are held unread until get() runs. get() then takes one value
 * from each provider, in constructor order, and builds the repository through newInstance.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.EventApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The header map manager is supplied by the binding tagged with DynamicHeaderMapManagerQualifier.
 * The scope metadata is empty, and no field keeps a built repository.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<EventApiService> eventGRApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public EventRepositoryImpl_Factory(Provider<EventApiService> eventGRApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.eventGRApiServiceProvider = eventGRApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Returns a new EventRepositoryImpl per call. The event service provider is queried first,
    // then the response manager, then the header map manager.
    return newInstance(eventGRApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Equivalent to the constructor. None of the providers is called here.
  public static EventRepositoryImpl_Factory create(
      Provider<EventApiService> eventGRApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new EventRepositoryImpl_Factory(eventGRApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Builds the repository directly from resolved dependencies. The argument order must stay in
  // step with EventRepositoryImpl's constructor.
  public static EventRepositoryImpl newInstance(EventApiService eventGRApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new EventRepositoryImpl(eventGRApiService, responseManager, dynamicHeaderMapManager);
  }
}
