/*
 * Dagger factory that builds DCBranchUtils from a GetCmeDetailFromLegacyIdUseCase. Each get() asks
 * the provider for a use case and constructs a new DCBranchUtils, so this factory reuses no
 * instance. create wraps a provider in a factory, and newInstance builds directly from a use case
 * already in hand.
 */
package com.qualetro.util;

import com.qualetro.domain.composite.cme.usecases.GetCmeDetailFromLegacyIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DCBranchUtils_Factory implements Factory<DCBranchUtils> {
  private final Provider<GetCmeDetailFromLegacyIdUseCase> cmeDetailFromLegacyIdUseCaseProvider;

  public DCBranchUtils_Factory(
      Provider<GetCmeDetailFromLegacyIdUseCase> cmeDetailFromLegacyIdUseCaseProvider) {
    this.cmeDetailFromLegacyIdUseCaseProvider = cmeDetailFromLegacyIdUseCaseProvider;
  }

  @Override
  public DCBranchUtils get() {
    return newInstance(cmeDetailFromLegacyIdUseCaseProvider.get());
  }

  public static DCBranchUtils_Factory create(
      Provider<GetCmeDetailFromLegacyIdUseCase> cmeDetailFromLegacyIdUseCaseProvider) {
    return new DCBranchUtils_Factory(cmeDetailFromLegacyIdUseCaseProvider);
  }

  public static DCBranchUtils newInstance(GetCmeDetailFromLegacyIdUseCase cmeDetailFromLegacyIdUseCase) {
    return new DCBranchUtils(cmeDetailFromLegacyIdUseCase);
  }
}
