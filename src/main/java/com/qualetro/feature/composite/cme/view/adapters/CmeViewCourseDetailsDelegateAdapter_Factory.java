/*
 * Dagger factory for CmeViewCourseDetailsDelegateAdapter, whose LocalizationManager dependency is
 * delivered as a Lazy. create stores the provider, and each get() wraps it with DoubleCheck.lazy
 * and constructs a new adapter, so the manager is looked up only when the adapter first needs it.
 */
package com.qualetro.feature.composite.cme.view.adapters;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeViewCourseDetailsDelegateAdapter_Factory implements Factory<CmeViewCourseDetailsDelegateAdapter> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeViewCourseDetailsDelegateAdapter_Factory(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeViewCourseDetailsDelegateAdapter get() {
    // A fresh Lazy is made on each get(), so caching is per adapter: two adapters resolve the
    // provider separately, and each caches its own result.
    return newInstance(DoubleCheck.lazy(localizationManagerProvider));
  }

  public static CmeViewCourseDetailsDelegateAdapter_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeViewCourseDetailsDelegateAdapter_Factory(localizationManagerProvider);
  }

  public static CmeViewCourseDetailsDelegateAdapter newInstance(
      Lazy<LocalizationManager> localizationManager) {
    return new CmeViewCourseDetailsDelegateAdapter(localizationManager);
  }
}
