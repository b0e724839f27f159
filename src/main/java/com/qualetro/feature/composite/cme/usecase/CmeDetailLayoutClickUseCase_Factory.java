/*
 * Assembles CmeDetailLayoutClickUseCase from seven click-handling use cases in this package, each
 * obtained through its own provider. The component supplies the providers through create, get()
 * resolves all seven in parameter order, and newInstance calls the constructor with them. Each of
 * those use cases has its own factory, so one get() here fans out into further lookups. For
 * example, the certificate-details provider in turn resolves a Context, a
 * GetKeeperMediaTypeUseCase and a GRInteractor. The empty QualifierMetadata means none of the
 * seven dependencies carries a qualifier.
 */
package com.qualetro.feature.composite.cme.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Activity scope is recorded here only as metadata; this class does not cache, so reuse within one
 * activity depends on how the component wraps the factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class CmeDetailLayoutClickUseCase_Factory implements Factory<CmeDetailLayoutClickUseCase> {
  /**
   * Its target has empty ScopeMetadata, so unlike the other six dependencies it is not recorded as
   * activity scoped and may be built afresh for each CmeDetailLayoutClickUseCase.
   */
  private final Provider<CmeParentModuleListClickUseCase> cmeParentModuleListClickUseCaseProvider;

  private final Provider<CmeModuleItemClickUseCase> cmeModuleItemClickUseCaseProvider;

  private final Provider<CmeParentModuleListSingleItemClickUseCase> cmeParentModuleListSingleItemClickUseCaseProvider;

  private final Provider<CmeCertificateDetailsAdapterClickUseCase> cmeCertificateDetailsAdapterClickUseCaseProvider;

  private final Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider;

  private final Provider<CmeDetailMediaAdapterClickUseCase> cmeDetailMediaAdapterClickUseCaseProvider;

  private final Provider<WebViewAdapterClickUseCase> webViewAdapterClickUseCaseProvider;

  public CmeDetailLayoutClickUseCase_Factory(
      Provider<CmeParentModuleListClickUseCase> cmeParentModuleListClickUseCaseProvider,
      Provider<CmeModuleItemClickUseCase> cmeModuleItemClickUseCaseProvider,
      Provider<CmeParentModuleListSingleItemClickUseCase> cmeParentModuleListSingleItemClickUseCaseProvider,
      Provider<CmeCertificateDetailsAdapterClickUseCase> cmeCertificateDetailsAdapterClickUseCaseProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<CmeDetailMediaAdapterClickUseCase> cmeDetailMediaAdapterClickUseCaseProvider,
      Provider<WebViewAdapterClickUseCase> webViewAdapterClickUseCaseProvider) {
    this.cmeParentModuleListClickUseCaseProvider = cmeParentModuleListClickUseCaseProvider;
    this.cmeModuleItemClickUseCaseProvider = cmeModuleItemClickUseCaseProvider;
    this.cmeParentModuleListSingleItemClickUseCaseProvider = cmeParentModuleListSingleItemClickUseCaseProvider;
    this.cmeCertificateDetailsAdapterClickUseCaseProvider = cmeCertificateDetailsAdapterClickUseCaseProvider;
    this.cmeListAdapterClickUseCaseProvider = cmeListAdapterClickUseCaseProvider;
    this.cmeDetailMediaAdapterClickUseCaseProvider = cmeDetailMediaAdapterClickUseCaseProvider;
    this.webViewAdapterClickUseCaseProvider = webViewAdapterClickUseCaseProvider;
  }

  @Override
  public CmeDetailLayoutClickUseCase get() {
    // Java evaluates these seven provider calls left to right, so dependency construction follows
    // constructor parameter order; a null provider passed to the constructor only surfaces here,
    // as a NullPointerException.
    return newInstance(cmeParentModuleListClickUseCaseProvider.get(), cmeModuleItemClickUseCaseProvider.get(), cmeParentModuleListSingleItemClickUseCaseProvider.get(), cmeCertificateDetailsAdapterClickUseCaseProvider.get(), cmeListAdapterClickUseCaseProvider.get(), cmeDetailMediaAdapterClickUseCaseProvider.get(), webViewAdapterClickUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it does the same as the constructor and keeps the
   * same provider order.
   */
  public static CmeDetailLayoutClickUseCase_Factory create(
      Provider<CmeParentModuleListClickUseCase> cmeParentModuleListClickUseCaseProvider,
      Provider<CmeModuleItemClickUseCase> cmeModuleItemClickUseCaseProvider,
      Provider<CmeParentModuleListSingleItemClickUseCase> cmeParentModuleListSingleItemClickUseCaseProvider,
      Provider<CmeCertificateDetailsAdapterClickUseCase> cmeCertificateDetailsAdapterClickUseCaseProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<CmeDetailMediaAdapterClickUseCase> cmeDetailMediaAdapterClickUseCaseProvider,
      Provider<WebViewAdapterClickUseCase> webViewAdapterClickUseCaseProvider) {
    return new CmeDetailLayoutClickUseCase_Factory(cmeParentModuleListClickUseCaseProvider, cmeModuleItemClickUseCaseProvider, cmeParentModuleListSingleItemClickUseCaseProvider, cmeCertificateDetailsAdapterClickUseCaseProvider, cmeListAdapterClickUseCaseProvider, cmeDetailMediaAdapterClickUseCaseProvider, webViewAdapterClickUseCaseProvider);
  }

  /**
   * Takes already built use cases, so callers holding them can create the layout use case without
   * providers; the argument order must match the CmeDetailLayoutClickUseCase constructor.
   */
  public static CmeDetailLayoutClickUseCase newInstance(
      CmeParentModuleListClickUseCase cmeParentModuleListClickUseCase,
      CmeModuleItemClickUseCase cmeModuleItemClickUseCase,
      CmeParentModuleListSingleItemClickUseCase cmeParentModuleListSingleItemClickUseCase,
      CmeCertificateDetailsAdapterClickUseCase cmeCertificateDetailsAdapterClickUseCase,
      CmeListAdapterClickUseCase cmeListAdapterClickUseCase,
      CmeDetailMediaAdapterClickUseCase cmeDetailMediaAdapterClickUseCase,
      WebViewAdapterClickUseCase webViewAdapterClickUseCase) {
    return new CmeDetailLayoutClickUseCase(cmeParentModuleListClickUseCase, cmeModuleItemClickUseCase, cmeParentModuleListSingleItemClickUseCase, cmeCertificateDetailsAdapterClickUseCase, cmeListAdapterClickUseCase, cmeDetailMediaAdapterClickUseCase, webViewAdapterClickUseCase);
  }
}
