/*
 * Dagger factory for a CMEUpdateMapper whose only dependency is a GRInteractor supplied through a
 * provider; create() wraps the provider, and get() resolves it and passes it to newInstance().
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMEUpdateMapper_Factory implements Factory<CMEUpdateMapper> {
  private final Provider<GRInteractor> grInteractorProvider;

  public CMEUpdateMapper_Factory(Provider<GRInteractor> grInteractorProvider) {
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public CMEUpdateMapper get() {
    // The interactor is fetched here rather than in the constructor, so the provider is not asked
    // for a value until a mapper is actually requested.
    return newInstance(grInteractorProvider.get());
  }

  public static CMEUpdateMapper_Factory create(Provider<GRInteractor> grInteractorProvider) {
    return new CMEUpdateMapper_Factory(grInteractorProvider);
  }

  public static CMEUpdateMapper newInstance(GRInteractor grInteractor) {
    return new CMEUpdateMapper(grInteractor);
  }
}
