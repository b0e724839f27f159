/*
 * Builds DQWebinarPollService objects for Dagger by taking a GetPollsUseCase from its provider and
 * passing it to the service constructor. The Singleton scope metadata marks the binding as shared
 * across the component, but get itself constructs a new service on every call.
 */
package com.qualetro.feature.composite.webinar.adapters.util;

import com.qualetro.domain.composite.webinar.usecase.GetPollsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DQWebinarPollService_Factory implements Factory<DQWebinarPollService> {
  private final Provider<GetPollsUseCase> getPollsUseCaseProvider;

  public DQWebinarPollService_Factory(Provider<GetPollsUseCase> getPollsUseCaseProvider) {
    this.getPollsUseCaseProvider = getPollsUseCaseProvider;
  }

  @Override
  public DQWebinarPollService get() {
    // The use case is resolved at this moment, so its own binding decides whether callers share
    // one instance.
    return newInstance(getPollsUseCaseProvider.get());
  }

  public static DQWebinarPollService_Factory create(
      Provider<GetPollsUseCase> getPollsUseCaseProvider) {
    return new DQWebinarPollService_Factory(getPollsUseCaseProvider);
  }

  public static DQWebinarPollService newInstance(GetPollsUseCase getPollsUseCase) {
    return new DQWebinarPollService(getPollsUseCase);
  }
}
