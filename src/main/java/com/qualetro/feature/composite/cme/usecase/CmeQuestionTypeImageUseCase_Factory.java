/*
 * Provides CmeQuestionTypeImageUseCase, whose only dependency is the activity-qualified Context;
 * get() resolves that Context and constructs a new use case through newInstance.
 */
package com.qualetro.feature.composite.cme.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata marks the binding as unscoped, so every injection point receives its own
 * instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class CmeQuestionTypeImageUseCase_Factory implements Factory<CmeQuestionTypeImageUseCase> {
  private final Provider<Context> contextProvider;

  public CmeQuestionTypeImageUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CmeQuestionTypeImageUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static CmeQuestionTypeImageUseCase_Factory create(Provider<Context> contextProvider) {
    return new CmeQuestionTypeImageUseCase_Factory(contextProvider);
  }

  /**
   * Direct construction from a Context already in hand.
   */
  public static CmeQuestionTypeImageUseCase newInstance(Context context) {
    return new CmeQuestionTypeImageUseCase(context);
  }
}
