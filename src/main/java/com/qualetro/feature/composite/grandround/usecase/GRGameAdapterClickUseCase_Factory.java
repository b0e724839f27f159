/*
 * Builds GRGameAdapterClickUseCase objects from six Provider handles: context, navigation, like,
 * game registration, analytics and the interactor. The handles are captured by the constructor or
 * by create() and kept in final fields. Each get() resolves all six in that order and passes them
 * to newInstance(), which calls the use case constructor directly. The activity scope and the
 * activity-context qualifier are recorded as metadata, so any per-activity sharing happens in the
 * framework; this class returns a new object every call.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.domain.composite.grandround.usecases.RegisterGameUseCase;
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The framework interprets these strings; this class applies neither the scope nor the qualifier
 * itself.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRGameAdapterClickUseCase_Factory implements Factory<GRGameAdapterClickUseCase> {
  // Each field is a deferred handle, so a dependency is created only when get() asks for it.
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<LikeUseCase> likeUseCaseProvider;

  private final Provider<RegisterGameUseCase> registerGameUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public GRGameAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<LikeUseCase> likeUseCaseProvider,
      Provider<RegisterGameUseCase> registerGameUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    // Assignment only; none of the six providers is called here, so creating the factory cannot
    // fail because a dependency fails.
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.registerGameUseCaseProvider = registerGameUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public GRGameAdapterClickUseCase get() {
    // The six providers are called left to right, context through interactor, matching the
    // constructor's parameters. If, say, the fourth provider (game registration) throws, the first
    // three have already been resolved, the last two are never requested, and no use case is
    // returned.
    return newInstance(contextProvider.get(), navigationProvider.get(), likeUseCaseProvider.get(), registerGameUseCaseProvider.get(), analyticsManagerProvider.get(), grInteractorProvider.get());
  }

  public static GRGameAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<LikeUseCase> likeUseCaseProvider,
      Provider<RegisterGameUseCase> registerGameUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    // Static mirror of the constructor that the component uses; the argument order must match the
    // parameter order, or same-typed slots would be filled wrongly.
    return new GRGameAdapterClickUseCase_Factory(contextProvider, navigationProvider, likeUseCaseProvider, registerGameUseCaseProvider, analyticsManagerProvider, grInteractorProvider);
  }

  public static GRGameAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, LikeUseCase likeUseCase,
      RegisterGameUseCase registerGameUseCase, AnalyticsManager analyticsManager,
      GRInteractor grInteractor) {
    // Constructs the use case from already-resolved values without touching any provider. A null
    // argument passes through unchanged, because nothing here checks it.
    return new GRGameAdapterClickUseCase(context, navigationManager, likeUseCase, registerGameUseCase, analyticsManager, grInteractor);
  }
}
