/*
 * Builds WebViewAdapterClickUseCase from an activity-qualified Context and a NavigationManager.
 * Create or the constructor stores both providers, and each get() resolves them in order and
 * passes them to the constructor through newInstance.
 */
package com.qualetro.feature.composite.cme.usecase;

import android.content.Context;

import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded activity scope is applied by the component wrapping this factory, not here;
 * CmeDetailLayoutClickUseCase_Factory consumes this use case through a provider.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WebViewAdapterClickUseCase_Factory implements Factory<WebViewAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  public WebViewAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public WebViewAdapterClickUseCase get() {
    return newInstance(contextProvider.get(), navigationProvider.get());
  }

  public static WebViewAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    return new WebViewAdapterClickUseCase_Factory(contextProvider, navigationProvider);
  }

  /**
   * Lets callers holding both dependencies construct the use case without providers.
   */
  public static WebViewAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager) {
    return new WebViewAdapterClickUseCase(context, navigationManager);
  }
}
