/*
 * Supplies GRNudgeCompleteProfileAdapterClickUseCase to Dagger from seven providers: Context, the
 * association submission and status-check use cases, navigation, shared preferences, GRInteractor
 * and analytics. The constructor and create() store the providers unchanged. get() queries each
 * one in constructor parameter order and passes the results to newInstance(), which calls the use
 * case constructor. Nothing is cached here, so each get() call builds a separate use case object.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.association.usecase.AssociationCheckStatusUseCase;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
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
public final class GRNudgeCompleteProfileAdapterClickUseCase_Factory implements Factory<GRNudgeCompleteProfileAdapterClickUseCase> {
  /**
   * Each field holds the provider for the constructor argument in the same position. The two
   * association providers sit together, with submission first and the status check second.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  private final Provider<AssociationCheckStatusUseCase> associationCheckStatusUseCaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Assigns the providers without null checks; a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public GRNudgeCompleteProfileAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<AssociationCheckStatusUseCase> associationCheckStatusUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
    this.associationCheckStatusUseCaseProvider = associationCheckStatusUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRNudgeCompleteProfileAdapterClickUseCase get() {
    // Providers run left to right, so the submission use case is resolved before the status-check
    // one. If any provider throws, the remaining ones are skipped and no use case is created.
    return newInstance(contextProvider.get(), associationProcessSubmissionUseCaseProvider.get(), associationCheckStatusUseCaseProvider.get(), navigationManagerProvider.get(), sharedPrefManagerProvider.get(), grInteractorProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the identical order and
   * returning a new factory on every call.
   */
  public static GRNudgeCompleteProfileAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<AssociationCheckStatusUseCase> associationCheckStatusUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRNudgeCompleteProfileAdapterClickUseCase_Factory(contextProvider, associationProcessSubmissionUseCaseProvider, associationCheckStatusUseCaseProvider, navigationManagerProvider, sharedPrefManagerProvider, grInteractorProvider, analyticsManagerProvider);
  }

  /**
   * Accepts resolved values directly. The two association parameters have distinct types, so type
   * checking rejects swapping them, but the overall order must still follow the use case
   * constructor.
   */
  public static GRNudgeCompleteProfileAdapterClickUseCase newInstance(Context context,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase,
      AssociationCheckStatusUseCase associationCheckStatusUseCase,
      NavigationManager navigationManager, SharedPrefManager sharedPrefManager, GRInteractor grInteractor,
      AnalyticsManager analyticsManager) {
    return new GRNudgeCompleteProfileAdapterClickUseCase(context, associationProcessSubmissionUseCase, associationCheckStatusUseCase, navigationManager, sharedPrefManager, grInteractor, analyticsManager);
  }
}
