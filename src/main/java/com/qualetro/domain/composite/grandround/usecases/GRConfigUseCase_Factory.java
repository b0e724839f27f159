/*
 * Builds GRConfigUseCase instances, each wrapping the GRConfigRepository that the stored provider
 * returns at the moment get() is called.
 */
package com.qualetro.domain.composite.grandround.usecases;

import com.qualetro.data.composite.grandround.repositories.GRConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no scope listed, the binding is unscoped, so every get() constructs a fresh
 * GRConfigUseCase.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GRConfigUseCase_Factory implements Factory<GRConfigUseCase> {
  private final Provider<GRConfigRepository> grConfigRepositoryProvider;

  public GRConfigUseCase_Factory(Provider<GRConfigRepository> grConfigRepositoryProvider) {
    this.grConfigRepositoryProvider = grConfigRepositoryProvider;
  }

  @Override
  public GRConfigUseCase get() {
    return newInstance(grConfigRepositoryProvider.get());
  }

  /**
   * create() and the public constructor are interchangeable. newInstance instead accepts a
   * repository directly, for wiring done by hand without a provider.
   */
  public static GRConfigUseCase_Factory create(
      Provider<GRConfigRepository> grConfigRepositoryProvider) {
    return new GRConfigUseCase_Factory(grConfigRepositoryProvider);
  }

  public static GRConfigUseCase newInstance(GRConfigRepository grConfigRepository) {
    return new GRConfigUseCase(grConfigRepository);
  }
}
