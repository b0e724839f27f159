/*
 * Supplies CmeParentModuleListSingleItemClickUseCase from an activity-qualified Context, a
 * NavigationManager and GetCmeDetailUseCase. The three providers are fixed when the factory is
 * created. Each get() resolves them in constructor order and hands them to newInstance, which
 * calls the use case constructor.
 */
package com.qualetro.feature.composite.cme.usecase;

import android.content.Context;

import com.qualetro.domain.composite.cme.usecases.GetCmeDetailUseCase;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike CmeParentModuleListClickUseCase, this use case is recorded as activity scoped, but that
 * scope is applied outside this class; the factory itself never caches.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class CmeParentModuleListSingleItemClickUseCase_Factory implements Factory<CmeParentModuleListSingleItemClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider;

  public CmeParentModuleListSingleItemClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.getCmeDetailUseCaseProvider = getCmeDetailUseCaseProvider;
  }

  @Override
  public CmeParentModuleListSingleItemClickUseCase get() {
    // Each call re-reads all three providers, so an unscoped dependency yields a new object for
    // every use case built.
    return newInstance(contextProvider.get(), navigationManagerProvider.get(), getCmeDetailUseCaseProvider.get());
  }

  public static CmeParentModuleListSingleItemClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider) {
    return new CmeParentModuleListSingleItemClickUseCase_Factory(contextProvider, navigationManagerProvider, getCmeDetailUseCaseProvider);
  }

  /**
   * Skips the providers for callers that already hold the dependencies.
   */
  public static CmeParentModuleListSingleItemClickUseCase newInstance(Context context,
      NavigationManager navigationManager, GetCmeDetailUseCase getCmeDetailUseCase) {
    return new CmeParentModuleListSingleItemClickUseCase(context, navigationManager, getCmeDetailUseCase);
  }
}
