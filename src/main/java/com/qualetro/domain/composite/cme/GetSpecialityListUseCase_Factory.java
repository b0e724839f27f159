/*
 * Builds GetSpecialityListUseCase objects for Dagger by pulling a SharedPrefManager from a
 * provider and passing it to the use case constructor. The empty annotations mark the binding as
 * unscoped and unqualified.
 */
package com.qualetro.domain.composite.cme;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSpecialityListUseCase_Factory implements Factory<GetSpecialityListUseCase> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public GetSpecialityListUseCase_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GetSpecialityListUseCase get() {
    // The provider is asked on each call, so every get() yields a fresh use case. Whether the
    // manager itself is shared depends on how that provider is bound.
    return newInstance(sharedPrefManagerProvider.get());
  }

  public static GetSpecialityListUseCase_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GetSpecialityListUseCase_Factory(sharedPrefManagerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the dependency.
   */
  public static GetSpecialityListUseCase newInstance(SharedPrefManager sharedPrefManager) {
    return new GetSpecialityListUseCase(sharedPrefManager);
  }
}
