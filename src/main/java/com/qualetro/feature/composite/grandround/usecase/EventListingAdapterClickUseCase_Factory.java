/*
 * Creates EventListingAdapterClickUseCase instances from an activity Context, navigation, the GR
 * interactor, a use case that marks an event as going, localization and analytics. The providers
 * are captured at construction time and are only resolved inside get(), which passes their values
 * to newInstance and on to the use case constructor. create() is a static route to the same
 * constructor.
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

/**
 * Records ActivityScoped for this binding. The factory does not enforce it, because get() builds a
 * new object every time.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class EventListingAdapterClickUseCase_Factory implements Factory<EventListingAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * Holds the provider for MarkGoingEventUseCase. In newInstance the matching parameter is named
   * markGoingEventUseCase.
   */
  private final Provider<MarkGoingEventUseCase> eventGoingUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EventListingAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GRInteractor> grInteractorProvider,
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
  public EventListingAdapterClickUseCase get() {
    // Providers are resolved in declaration order, left to right, and a failure in one leaves the
    // rest uncalled. Every call returns a distinct use case.
    return newInstance(contextProvider.get(), navigationProvider.get(), grInteractorProvider.get(), eventGoingUseCaseProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Arguments are stored by position, so passing providers in a different order would wire them to
   * the wrong fields where their types line up.
   */
  public static EventListingAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<MarkGoingEventUseCase> eventGoingUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EventListingAdapterClickUseCase_Factory(contextProvider, navigationProvider, grInteractorProvider, eventGoingUseCaseProvider, localizationManagerProvider, analyticsManagerProvider);
  }

  /**
   * Takes finished dependencies and constructs the use case directly. The parameter order mirrors
   * the call in get().
   */
  public static EventListingAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, GRInteractor grInteractor,
      MarkGoingEventUseCase markGoingEventUseCase, LocalizationManager localizationManager,
      AnalyticsManager analyticsManager) {
    return new EventListingAdapterClickUseCase(context, navigationManager, grInteractor, markGoingEventUseCase, localizationManager, analyticsManager);
  }
}
