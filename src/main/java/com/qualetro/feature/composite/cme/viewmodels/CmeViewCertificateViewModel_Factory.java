/*
 * Builds CmeViewCertificateViewModel instances for the dependency graph by taking one
 * GetCmeCertificateUseCase and one GetKeeperMediaTypeUseCase from the stored providers and passing
 * them to the view model's constructor. create wraps a pair of providers in a new factory.
 * newInstance builds directly from use cases that are already resolved, and get routes through it
 * so both paths share one construction site. Nothing is cached, so every get call returns a new
 * view model.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.domain.composite.cme.usecases.GetCmeCertificateUseCase;
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeViewCertificateViewModel_Factory implements Factory<CmeViewCertificateViewModel> {
  private final Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider;

  private final Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider;

  public CmeViewCertificateViewModel_Factory(
      Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider) {
    this.getCmeCertificateUseCaseProvider = getCmeCertificateUseCaseProvider;
    this.getKeeperMediaTypeUseCaseProvider = getKeeperMediaTypeUseCaseProvider;
  }

  @Override
  public CmeViewCertificateViewModel get() {
    // Both providers are queried again on every call, in constructor argument order; whether they
    // hand back fresh or shared use cases depends on their own bindings.
    return newInstance(getCmeCertificateUseCaseProvider.get(), getKeeperMediaTypeUseCaseProvider.get());
  }

  public static CmeViewCertificateViewModel_Factory create(
      Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider) {
    return new CmeViewCertificateViewModel_Factory(getCmeCertificateUseCaseProvider, getKeeperMediaTypeUseCaseProvider);
  }

  // Static so callers that already hold both use cases can build without any providers.
  public static CmeViewCertificateViewModel newInstance(
      GetCmeCertificateUseCase getCmeCertificateUseCase,
      GetKeeperMediaTypeUseCase getKeeperMediaTypeUseCase) {
    return new CmeViewCertificateViewModel(getCmeCertificateUseCase, getKeeperMediaTypeUseCase);
  }
}
