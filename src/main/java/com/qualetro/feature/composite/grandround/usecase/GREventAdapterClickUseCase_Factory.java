/*
 * Builds GREventAdapterClickUseCase objects from six providers: Context, NavigationManager,
 * GRInteractor, MarkGoingEventUseCase, LocalizationManager and AnalyticsManager. The constructor
 * and create only store the providers. get resolves all six in that order and passes the values to
 * newInstance, the one caller of the use case constructor, so each get returns a new object.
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
 * The activity scope appears only as metadata. get keeps nothing between calls, so sharing one
 * instance per activity depends on whatever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GREventAdapterClickUseCase_Factory implements Factory<GREventAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * Supplies the MarkGoingEventUseCase that newInstance passes as the fourth constructor argument,
   * between GRInteractor and LocalizationManager.
   */
  private final Provider<MarkGoingEventUseCase> eventGoingUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only assigns the six providers; none is called or null-checked here, so problems with them
   * surface on the first get.
   */
  public GREventAdapterClickUseCase_Factory(Provider<Context> contextProvider,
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
  public GREventAdapterClickUseCase get() {
    // Arguments are evaluated left to right, so providers are queried in constructor order. If one
    // throws, the later providers are not called and no use case is created.
    return newInstance(contextProvider.get(), navigationProvider.get(), grInteractorProvider.get(), eventGoingUseCaseProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static GREventAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<MarkGoingEventUseCase> eventGoingUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GREventAdapterClickUseCase_Factory(contextProvider, navigationProvider, grInteractorProvider, eventGoingUseCaseProvider, localizationManagerProvider, analyticsManagerProvider);
  }

  /**
   * Callers with resolved dependencies can construct the use case here directly. Its parameter
   * list mirrors the use case constructor and must change with it.
   */
  public static GREventAdapterClickUseCase newInstance(Context context,
      NavigationManager navigation, GRInteractor grInteractor, MarkGoingEventUseCase eventGoingUseCase,
      LocalizationManager localizationManager, AnalyticsManager analyticsManager) {
    return new GREventAdapterClickUseCase(context, navigation, grInteractor, eventGoingUseCase, localizationManager, analyticsManager);
  }
}
