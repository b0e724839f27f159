/*
 * Supplies GRCoreClickUseCase from a Context, a NavigationManager and an
 * AssociationProcessSubmissionUseCase. get() resolves the three providers stored at construction
 * and passes them to newInstance, which calls the constructor, so every get() returns a new use
 * case.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records activity scope and the ActivityContext qualifier, but no caching is done in this
 * factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRCoreClickUseCase_Factory implements Factory<GRCoreClickUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Here the field is named navigationManagerProvider, and the matching newInstance parameter is
   * navigationManager.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  public GRCoreClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
  }

  @Override
  public GRCoreClickUseCase get() {
    // Each provider is called once, in constructor order. If the association submission provider
    // fails, construction stops after context and navigation have already been resolved.
    return newInstance(contextProvider.get(), navigationManagerProvider.get(), associationProcessSubmissionUseCaseProvider.get());
  }

  public static GRCoreClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    return new GRCoreClickUseCase_Factory(contextProvider, navigationManagerProvider, associationProcessSubmissionUseCaseProvider);
  }

  public static GRCoreClickUseCase newInstance(Context context,
      NavigationManager navigationManager,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase) {
    // Plain pass-through to the constructor, with no null checks.
    return new GRCoreClickUseCase(context, navigationManager, associationProcessSubmissionUseCase);
  }
}
