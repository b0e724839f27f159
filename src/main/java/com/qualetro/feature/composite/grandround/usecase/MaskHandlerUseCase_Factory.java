/*
 * Builds MaskHandlerUseCase from a Context, a NavigationManager and an
 * AssociationProcessSubmissionUseCase, each taken from a Dagger provider. The constructor or
 * create() stores the providers without querying them. get() reads all three in order and passes
 * them to newInstance(), which calls the use case constructor, so every get() returns a new
 * object.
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
 * Both annotations are metadata for Dagger, marking the binding as activity scoped and noting the
 * ActivityContext qualifier; they do not change what get() does.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class MaskHandlerUseCase_Factory implements Factory<MaskHandlerUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  public MaskHandlerUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
  }

  @Override
  public MaskHandlerUseCase get() {
    // The order is context, navigation, submission, which matches newInstance(). A null provider
    // fails here with a NullPointerException rather than at construction.
    return newInstance(contextProvider.get(), navigationManagerProvider.get(), associationProcessSubmissionUseCaseProvider.get());
  }

  public static MaskHandlerUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider) {
    return new MaskHandlerUseCase_Factory(contextProvider, navigationManagerProvider, associationProcessSubmissionUseCaseProvider);
  }

  /**
   * Lets callers build the handler directly from resolved dependencies, bypassing the providers.
   */
  public static MaskHandlerUseCase newInstance(Context context, NavigationManager navigationManager,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase) {
    return new MaskHandlerUseCase(context, navigationManager, associationProcessSubmissionUseCase);
  }
}
