/*
 * Builds GRSurveyAdapterClickUseCase from a Context, a GRInteractor and an AnalyticsManager, each
 * read from its own provider. get() fetches all three and passes them to newInstance(), so every
 * call yields a new use case object.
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
 * Unlike the sibling factories, this scope annotation names no scope, so the binding is recorded
 * as unscoped; only the ActivityContext qualifier is listed.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRSurveyAdapterClickUseCase_Factory implements Factory<GRSurveyAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GRSurveyAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRSurveyAdapterClickUseCase get() {
    // The argument order here is context, interactor, analytics, with the last two the reverse of
    // the story factory, and it must match the use case constructor. A null provider fails with a
    // NullPointerException here, not at construction.
    return newInstance(contextProvider.get(), grInteractorProvider.get(), analyticsManagerProvider.get());
  }

  public static GRSurveyAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRSurveyAdapterClickUseCase_Factory(contextProvider, grInteractorProvider, analyticsManagerProvider);
  }

  public static GRSurveyAdapterClickUseCase newInstance(Context context, GRInteractor grInteractor,
      AnalyticsManager analyticsManager) {
    return new GRSurveyAdapterClickUseCase(context, grInteractor, analyticsManager);
  }
}
