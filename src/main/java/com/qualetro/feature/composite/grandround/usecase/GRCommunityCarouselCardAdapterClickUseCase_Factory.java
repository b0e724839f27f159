/*
 * Builds GRCommunityCarouselCardAdapterClickUseCase from five dependencies: Context,
 * NavigationManager, JoinCommunityUseCase, LocalizationManager and AnalyticsManager, with no
 * GRInteractor among them. The constructor and create store one provider per dependency. get()
 * resolves them in that order and hands them to newInstance, which returns a new instance on every
 * call.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.JoinCommunityUseCase;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata leaves this binding unscoped. The recorded ActivityContext qualifier
 * applies to the Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRCommunityCarouselCardAdapterClickUseCase_Factory implements Factory<GRCommunityCarouselCardAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<JoinCommunityUseCase> joinCommunityUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are stored untouched and none is invoked until get(), so a dependency that
   * cannot be built fails at get() time rather than here.
   */
  public GRCommunityCarouselCardAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<JoinCommunityUseCase> joinCommunityUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.joinCommunityUseCaseProvider = joinCommunityUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRCommunityCarouselCardAdapterClickUseCase get() {
    // Makes one get() call per provider. The factory never keeps the returned values, so a second
    // get() resolves all five again.
    return newInstance(contextProvider.get(), navigationProvider.get(), joinCommunityUseCaseProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same five providers in the same order.
   */
  public static GRCommunityCarouselCardAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<JoinCommunityUseCase> joinCommunityUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRCommunityCarouselCardAdapterClickUseCase_Factory(contextProvider, navigationProvider, joinCommunityUseCaseProvider, localizationManagerProvider, analyticsManagerProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies. get() relies on its parameter
   * order, and navigationProvider is a NavigationManager value.
   */
  public static GRCommunityCarouselCardAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationProvider, JoinCommunityUseCase joinCommunityUseCase,
      LocalizationManager localizationManager, AnalyticsManager analyticsManager) {
    return new GRCommunityCarouselCardAdapterClickUseCase(context, navigationProvider, joinCommunityUseCase, localizationManager, analyticsManager);
  }
}
