/*
 * Supplies GROnlineEventAdapterClickUseCase to Dagger from six providers: Context,
 * NavigationManager, GRInteractor, MarkGoingEventUseCase, LocalizationManager and
 * AnalyticsManager. The constructor or create() captures the providers. get() asks each one for a
 * value in that order and passes the values to newInstance(), which calls the use case
 * constructor, giving a new object per call.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.MarkGoingEventUseCase;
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
public final class GROnlineEventAdapterClickUseCase_Factory implements Factory<GROnlineEventAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * Supplies the MarkGoingEventUseCase that the use case constructor receives as its fourth
   * argument.
   */
  private final Provider<MarkGoingEventUseCase> eventGoingUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers as given; no value is resolved until get() runs.
   */
  public GROnlineEventAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<MarkGoingEventUseCase> eventGoingUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.eventGoingUseCaseProvider = eventGoingUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GROnlineEventAdapterClickUseCase get() {
    // Providers are resolved left to right, from context through analytics. An exception from any
    // one of them prevents construction, and the later providers are skipped.
    return newInstance(contextProvider.get(), navigationProvider.get(), grInteractorProvider.get(), eventGoingUseCaseProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static GROnlineEventAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<MarkGoingEventUseCase> eventGoingUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GROnlineEventAdapterClickUseCase_Factory(contextProvider, navigationProvider, grInteractorProvider, eventGoingUseCaseProvider, localizationManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the use case from resolved values. Its parameter order must track the use case
   * constructor and the order that get() uses.
   */
  public static GROnlineEventAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, GRInteractor grInteractor, MarkGoingEventUseCase eventGoingUseCase,
      LocalizationManager localizationManager, AnalyticsManager analyticsManager) {
    return new GROnlineEventAdapterClickUseCase(context, navigationManager, grInteractor, eventGoingUseCase, localizationManager, analyticsManager);
  }
}
