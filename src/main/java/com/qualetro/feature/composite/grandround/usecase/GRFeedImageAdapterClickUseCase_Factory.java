/*
 * Builds GRFeedImageAdapterClickUseCase objects from two handles, one for a Context and one for a
 * NavigationManager. The handles are stored by the constructor or create(), and get() resolves
 * both and forwards them to newInstance(). The framework applies the activity scope recorded in
 * the metadata; the factory caches nothing itself.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRFeedImageAdapterClickUseCase_Factory implements Factory<GRFeedImageAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  public GRFeedImageAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    // Stores the handles without calling them, so nothing is resolved until get() runs.
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public GRFeedImageAdapterClickUseCase get() {
    // Resolves the context first and navigation second, matching the use case constructor, and
    // returns a new object on every call.
    return newInstance(contextProvider.get(), navigationProvider.get());
  }

  public static GRFeedImageAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider) {
    return new GRFeedImageAdapterClickUseCase_Factory(contextProvider, navigationProvider);
  }

  public static GRFeedImageAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager) {
    // Callers that already hold the values can use this directly, bypassing the providers;
    // arguments are passed through unchecked.
    return new GRFeedImageAdapterClickUseCase(context, navigationManager);
  }
}
