/*
 * Builds GRHCFAdapterClickUseCase objects for Dagger from eight dependency providers. The
 * constructor or create() stores one Provider for each constructor argument. get() then asks each
 * provider for a value, in the constructor's parameter order, and hands the values to
 * newInstance(), which calls the use case constructor directly. The factory keeps no built object,
 * so each get() call constructs a new use case.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRHCFAdapterClickUseCase_Factory implements Factory<GRHCFAdapterClickUseCase> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  /**
   * Stores each provider without a null check, so a null provider only fails, with a
   * NullPointerException, once get() calls it.
   */
  public GRHCFAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
  }

  @Override
  public GRHCFAdapterClickUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // connection status, navigation, analytics, localization, interactor, preferences, submission.
    // If any provider throws, the later ones are not queried and no use case is built.
    return newInstance(contextProvider.get(), updateConnectionStatusUseCaseProvider.get(), navigationProvider.get(), analyticsManagerProvider.get(), localizationManagerProvider.get(), grInteractorProvider.get(), prefManagerProvider.get(), associationProcessSubmissionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the identical order and
   * returning a new factory on every call.
   */
  public static GRHCFAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    return new GRHCFAdapterClickUseCase_Factory(contextProvider, updateConnectionStatusUseCaseProvider, navigationProvider, analyticsManagerProvider, localizationManagerProvider, grInteractorProvider, prefManagerProvider, associationProcessSubmissionUseCaseProvider);
  }

  /**
   * Builds a use case from values that are already resolved, bypassing the providers. The argument
   * order must match the GRHCFAdapterClickUseCase constructor, so a change to that constructor
   * means changing this method, get(), the fields and both provider parameter lists together.
   */
  public static GRHCFAdapterClickUseCase newInstance(Context context,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase, NavigationManager navigationManager,
      AnalyticsManager analyticsManager, LocalizationManager localizationManager,
      GRInteractor grInteractor, SharedPrefManager prefManager,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase) {
    return new GRHCFAdapterClickUseCase(context, updateConnectionStatusUseCase, navigationManager, analyticsManager, localizationManager, grInteractor, prefManager, associationProcessSubmissionUseCase);
  }
}
