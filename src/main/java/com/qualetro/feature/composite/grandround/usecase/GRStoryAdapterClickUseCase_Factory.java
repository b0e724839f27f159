/*
 * Builds GRStoryAdapterClickUseCase for Dagger from three providers: a Context, an
 * AnalyticsManager and a GRInteractor. The constructor or create() stores the providers. Each
 * get() then takes one value from every provider and hands them to newInstance(), which calls the
 * use case constructor. The class keeps no built instance, so every get() returns a new use case
 * object.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both annotations are metadata read by Dagger: the binding is marked activity scoped and an
 * injected dependency carries the ActivityContext qualifier. Neither changes what get() does.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRStoryAdapterClickUseCase_Factory implements Factory<GRStoryAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public GRStoryAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public GRStoryAdapterClickUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // context, analytics, interactor, which matches the newInstance() parameters.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), grInteractorProvider.get());
  }

  public static GRStoryAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider) {
    return new GRStoryAdapterClickUseCase_Factory(contextProvider, analyticsManagerProvider, grInteractorProvider);
  }

  public static GRStoryAdapterClickUseCase newInstance(Context context,
      AnalyticsManager analyticsManager, GRInteractor grInteractor) {
    return new GRStoryAdapterClickUseCase(context, analyticsManager, grInteractor);
  }
}
