/*
 * Assembles GRConnectionAdapterClickUseCase from nine dependencies: Context, NavigationManager,
 * UpdateConnectionStatusUseCase, PopupMenuManager, AnalyticsManager, GRInteractor,
 * AssociationProcessSubmissionUseCase, SharedPrefManager and LocalizationManager. One provider per
 * dependency is fixed when the factory is made through the constructor or create. Each get()
 * resolves all nine once, in declaration order, and passes them to newInstance, which constructs a
 * new use case. The factory keeps no state beyond the providers.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Activity scope and the ActivityContext qualifier are metadata for the binding. get() still
 * creates a new object each time.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRConnectionAdapterClickUseCase_Factory implements Factory<GRConnectionAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<PopupMenuManager> popupMenuManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  /**
   * Supplies the SharedPrefManager, which newInstance receives as prefManager.
   */
  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * The nine providers are only stored, and the field names mirror the parameters one to one.
   * Adding a dependency means updating the fields, this constructor, create, get() and newInstance
   * together, at the same position in each.
   */
  public GRConnectionAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.popupMenuManagerProvider = popupMenuManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GRConnectionAdapterClickUseCase get() {
    // This order is the contract with the use case constructor: context, navigation, connection
    // status, popup menu, analytics, interactor, association submission, preferences,
    // localization. A provider that throws aborts get() before the use case is built, and by then
    // the providers earlier in the list have already been called.
    return newInstance(contextProvider.get(), navigationProvider.get(), updateConnectionStatusUseCaseProvider.get(), popupMenuManagerProvider.get(), analyticsManagerProvider.get(), grInteractorProvider.get(), associationProcessSubmissionUseCaseProvider.get(), prefManagerProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Each call returns a separate factory that shares the
   * same provider objects.
   */
  public static GRConnectionAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GRConnectionAdapterClickUseCase_Factory(contextProvider, navigationProvider, updateConnectionStatusUseCaseProvider, popupMenuManagerProvider, analyticsManagerProvider, grInteractorProvider, associationProcessSubmissionUseCaseProvider, prefManagerProvider, localizationManagerProvider);
  }

  /**
   * Accepts already-resolved values, so it can build the use case without any Provider. Here
   * navigationProvider is a NavigationManager, not a Provider.
   */
  public static GRConnectionAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationProvider,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase,
      PopupMenuManager popupMenuManager, AnalyticsManager analyticsManager,
      GRInteractor grInteractor,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase,
      SharedPrefManager prefManager, LocalizationManager localizationManager) {
    // Passes all nine arguments straight through without checks, so any null reaches the
    // GRConnectionAdapterClickUseCase constructor as is.
    return new GRConnectionAdapterClickUseCase(context, navigationProvider, updateConnectionStatusUseCase, popupMenuManager, analyticsManager, grInteractor, associationProcessSubmissionUseCase, prefManager, localizationManager);
  }
}
