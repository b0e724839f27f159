/*
 * Unscoped Dagger factory for ReportBottomSheetAdapterManager, which needs one
 * ReportReasonDelegateAdapter. create() only stores the provider. Each get() then fetches a
 * delegate adapter and passes it to the manager's constructor through newInstance().
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportBottomSheetAdapterManager_Factory implements Factory<ReportBottomSheetAdapterManager> {
  private final Provider<ReportReasonDelegateAdapter> reportReasonDelegateAdapterProvider;

  public ReportBottomSheetAdapterManager_Factory(
      Provider<ReportReasonDelegateAdapter> reportReasonDelegateAdapterProvider) {
    this.reportReasonDelegateAdapterProvider = reportReasonDelegateAdapterProvider;
  }

  @Override
  public ReportBottomSheetAdapterManager get() {
    // The delegate is fetched at the moment the manager is built, so each manager is built with
    // whatever the provider returns on that call.
    return newInstance(reportReasonDelegateAdapterProvider.get());
  }

  public static ReportBottomSheetAdapterManager_Factory create(
      Provider<ReportReasonDelegateAdapter> reportReasonDelegateAdapterProvider) {
    return new ReportBottomSheetAdapterManager_Factory(reportReasonDelegateAdapterProvider);
  }

  public static ReportBottomSheetAdapterManager newInstance(
      ReportReasonDelegateAdapter reportReasonDelegateAdapter) {
    // Lets callers that already have a delegate adapter build a manager without going through a
    // provider.
    return new ReportBottomSheetAdapterManager(reportReasonDelegateAdapter);
  }
}
