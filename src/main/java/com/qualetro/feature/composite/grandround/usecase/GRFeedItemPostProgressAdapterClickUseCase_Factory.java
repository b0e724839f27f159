/*
 * Builds GRFeedItemPostProgressAdapterClickUseCase objects from a Context handle and a
 * GRInteractor handle. The constructor or create() captures both handles. Each get() resolves them
 * in constructor order and passes the results to newInstance(), which calls the use case
 * constructor. The per-activity scope and the context qualifier are metadata that the framework
 * enforces; this factory keeps no instance between calls.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRFeedItemPostProgressAdapterClickUseCase_Factory implements Factory<GRFeedItemPostProgressAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  public GRFeedItemPostProgressAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<GRInteractor> grInteractorProvider) {
    // Keeps the handles unresolved, so building this factory has no side effects on the graph.
    this.contextProvider = contextProvider;
    this.grInteractorProvider = grInteractorProvider;
  }

  @Override
  public GRFeedItemPostProgressAdapterClickUseCase get() {
    // Calls both providers on every invocation, so a non-caching GRInteractor provider would also
    // yield a fresh interactor each time.
    return newInstance(contextProvider.get(), grInteractorProvider.get());
  }

  public static GRFeedItemPostProgressAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<GRInteractor> grInteractorProvider) {
    return new GRFeedItemPostProgressAdapterClickUseCase_Factory(contextProvider, grInteractorProvider);
  }

  public static GRFeedItemPostProgressAdapterClickUseCase newInstance(Context context,
      GRInteractor grInteractor) {
    // Direct construction path that ignores providers; both arguments reach the use case exactly
    // as given.
    return new GRFeedItemPostProgressAdapterClickUseCase(context, grInteractor);
  }
}
