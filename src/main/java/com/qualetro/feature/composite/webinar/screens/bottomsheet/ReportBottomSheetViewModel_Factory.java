/*
 * Builds ReportBottomSheetViewModel instances for Dagger. get resolves a ReportRepository from the
 * stored provider and passes it to newInstance, which calls the constructor directly. create wraps
 * a provider in a new factory, and newInstance serves callers that already hold a repository.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.composite.webinar.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportBottomSheetViewModel_Factory implements Factory<ReportBottomSheetViewModel> {
  private final Provider<ReportRepository> reportRepositoryProvider;

  public ReportBottomSheetViewModel_Factory(Provider<ReportRepository> reportRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public ReportBottomSheetViewModel get() {
    // Nothing is cached here, so each call does a fresh provider lookup and returns a new view
    // model.
    return newInstance(reportRepositoryProvider.get());
  }

  public static ReportBottomSheetViewModel_Factory create(
      Provider<ReportRepository> reportRepositoryProvider) {
    return new ReportBottomSheetViewModel_Factory(reportRepositoryProvider);
  }

  public static ReportBottomSheetViewModel newInstance(ReportRepository reportRepository) {
    return new ReportBottomSheetViewModel(reportRepository);
  }
}
