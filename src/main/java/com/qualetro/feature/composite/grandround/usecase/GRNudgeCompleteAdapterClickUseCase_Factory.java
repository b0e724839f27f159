/*
 * Supplies GRNudgeCompleteAdapterClickUseCase to Dagger from providers of Context,
 * NavigationManager and SharedPrefManager. It resolves all three on each get() call and builds a
 * new use case through newInstance().
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRNudgeCompleteAdapterClickUseCase_Factory implements Factory<GRNudgeCompleteAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Providers are stored without checks, so a null one fails with a NullPointerException only at
   * get().
   */
  public GRNudgeCompleteAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GRNudgeCompleteAdapterClickUseCase get() {
    // Resolution order is context, then navigation, then preferences; a throwing provider skips
    // the ones after it.
    return newInstance(contextProvider.get(), navigationProvider.get(), sharedPrefManagerProvider.get());
  }

  public static GRNudgeCompleteAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRNudgeCompleteAdapterClickUseCase_Factory(contextProvider, navigationProvider, sharedPrefManagerProvider);
  }

  /**
   * Builds the use case from supplied values without calling any provider, with arguments in the
   * constructor's order.
   */
  public static GRNudgeCompleteAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, SharedPrefManager sharedPrefManager) {
    return new GRNudgeCompleteAdapterClickUseCase(context, navigationManager, sharedPrefManager);
  }
}
