/*
 * Produces GRCommunityCarouselAdapterClickUseCase from only a Context and a NavigationManager.
 * get() resolves both providers and passes them to newInstance, which creates a new use case each
 * time.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing here ties the instance to an activity. The ActivityContext
 * qualifier is recorded for the Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRCommunityCarouselAdapterClickUseCase_Factory implements Factory<GRCommunityCarouselAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  public GRCommunityCarouselAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public GRCommunityCarouselAdapterClickUseCase get() {
    // Context is resolved before navigation, matching the order of the use case constructor.
    return newInstance(contextProvider.get(), navigationProvider.get());
  }

  public static GRCommunityCarouselAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider) {
    return new GRCommunityCarouselAdapterClickUseCase_Factory(contextProvider, navigationProvider);
  }

  /**
   * Here navigationProvider is a NavigationManager value, and direct callers pass ready objects.
   */
  public static GRCommunityCarouselAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationProvider) {
    return new GRCommunityCarouselAdapterClickUseCase(context, navigationProvider);
  }
}
