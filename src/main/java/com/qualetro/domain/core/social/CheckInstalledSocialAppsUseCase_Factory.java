/*
 * Supplies CheckInstalledSocialAppsUseCase objects by taking the application-qualified Context
 * from its provider and passing it to the constructor.
 */
package com.qualetro.domain.core.social;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CheckInstalledSocialAppsUseCase_Factory implements Factory<CheckInstalledSocialAppsUseCase> {
  /**
   * Held unresolved; the Context is read only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public CheckInstalledSocialAppsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInstalledSocialAppsUseCase get() {
    // The Context is resolved on every call and a new use case is built each time, since the
    // binding carries no scope.
    return newInstance(contextProvider.get());
  }

  public static CheckInstalledSocialAppsUseCase_Factory create(Provider<Context> contextProvider) {
    return new CheckInstalledSocialAppsUseCase_Factory(contextProvider);
  }

  public static CheckInstalledSocialAppsUseCase newInstance(Context context) {
    return new CheckInstalledSocialAppsUseCase(context);
  }
}
