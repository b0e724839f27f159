/*
 * Builds CmeParentModuleListClickUseCase from an activity-qualified Context and a
 * GetCmeParentModuleDetailUseCase. The providers are stored at creation, and each get() resolves
 * both and calls the constructor through newInstance.
 */
package com.qualetro.feature.composite.cme.usecase;

import android.content.Context;

import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata marks this use case as unscoped, so each request, including each new
 * CmeDetailLayoutClickUseCase that needs one, gets its own instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class CmeParentModuleListClickUseCase_Factory implements Factory<CmeParentModuleListClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCmeParentModuleDetailUseCase> cmeParentModuleDetailUseCaseProvider;

  public CmeParentModuleListClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetCmeParentModuleDetailUseCase> cmeParentModuleDetailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.cmeParentModuleDetailUseCaseProvider = cmeParentModuleDetailUseCaseProvider;
  }

  @Override
  public CmeParentModuleListClickUseCase get() {
    // Context is resolved before the detail use case, following the constructor's parameter order.
    return newInstance(contextProvider.get(), cmeParentModuleDetailUseCaseProvider.get());
  }

  public static CmeParentModuleListClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetCmeParentModuleDetailUseCase> cmeParentModuleDetailUseCaseProvider) {
    return new CmeParentModuleListClickUseCase_Factory(contextProvider, cmeParentModuleDetailUseCaseProvider);
  }

  /**
   * Direct construction path for callers already holding both dependencies.
   */
  public static CmeParentModuleListClickUseCase newInstance(Context context,
      GetCmeParentModuleDetailUseCase cmeParentModuleDetailUseCase) {
    return new CmeParentModuleListClickUseCase(context, cmeParentModuleDetailUseCase);
  }
}
