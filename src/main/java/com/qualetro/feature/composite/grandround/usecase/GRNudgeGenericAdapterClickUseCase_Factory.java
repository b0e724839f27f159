/*
 * Supplies GRNudgeGenericAdapterClickUseCase to Dagger from five providers: Context,
 * NavigationManager, the association submission and status-check use cases, and AnalyticsManager.
 * get() resolves them in that order and hands them to newInstance(), which calls the constructor.
 * Every call therefore yields a new use case, because the factory keeps only the providers.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.domain.composite.association.usecase.AssociationCheckStatusUseCase;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRNudgeGenericAdapterClickUseCase_Factory implements Factory<GRNudgeGenericAdapterClickUseCase> {
  /**
   * Unlike the complete-profile nudge factory, navigation comes before the association providers
   * here, matching this use case's own constructor order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  private final Provider<AssociationCheckStatusUseCase> associationCheckStatusUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are not validated; a null one only fails once get() dereferences it.
   */
  public GRNudgeGenericAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<AssociationCheckStatusUseCase> associationCheckStatusUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
    this.associationCheckStatusUseCaseProvider = associationCheckStatusUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRNudgeGenericAdapterClickUseCase get() {
    // If a provider throws, construction stops and the exception reaches the caller of get();
    // providers later in the list are not queried.
    return newInstance(contextProvider.get(), navigationManagerProvider.get(), associationProcessSubmissionUseCaseProvider.get(), associationCheckStatusUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static GRNudgeGenericAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<AssociationCheckStatusUseCase> associationCheckStatusUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRNudgeGenericAdapterClickUseCase_Factory(contextProvider, navigationManagerProvider, associationProcessSubmissionUseCaseProvider, associationCheckStatusUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Direct construction from resolved values; the argument order must stay identical to the use
   * case constructor and to the order used in get().
   */
  public static GRNudgeGenericAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase,
      AssociationCheckStatusUseCase associationCheckStatusUseCase, AnalyticsManager analyticsManager) {
    return new GRNudgeGenericAdapterClickUseCase(context, navigationManager, associationProcessSubmissionUseCase, associationCheckStatusUseCase, analyticsManager);
  }
}
