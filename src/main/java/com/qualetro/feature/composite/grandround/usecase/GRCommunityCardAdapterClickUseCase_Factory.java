/*
 * Creates GRCommunityCardAdapterClickUseCase from a Context, NavigationManager,
 * JoinCommunityUseCase, LocalizationManager, GRInteractor and AnalyticsManager. The six providers
 * are fixed at construction. get() resolves each once and forwards the results to newInstance,
 * which calls the use case constructor, so each get() produces a new use case object.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.JoinCommunityUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata records no scope for this binding, while the ActivityContext qualifier
 * is still recorded.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRCommunityCardAdapterClickUseCase_Factory implements Factory<GRCommunityCardAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<JoinCommunityUseCase> joinCommunityUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The six parameters follow the same order used by get(), create and newInstance. All six types
   * differ, so passing them in a mismatched position is a compile error rather than a silent swap.
   */
  public GRCommunityCardAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<JoinCommunityUseCase> joinCommunityUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.joinCommunityUseCaseProvider = joinCommunityUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRCommunityCardAdapterClickUseCase get() {
    // Resolution order is context, navigation, join-community, localization, interactor,
    // analytics, with each provider called once per call.
    return newInstance(contextProvider.get(), navigationProvider.get(), joinCommunityUseCaseProvider.get(), localizationManagerProvider.get(), grInteractorProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static twin of the constructor, returning a new factory on every call.
   */
  public static GRCommunityCardAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<JoinCommunityUseCase> joinCommunityUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRCommunityCardAdapterClickUseCase_Factory(contextProvider, navigationProvider, joinCommunityUseCaseProvider, localizationManagerProvider, grInteractorProvider, analyticsManagerProvider);
  }

  /**
   * Takes already-resolved objects and skips the providers. Its navigationProvider parameter holds
   * a NavigationManager.
   */
  public static GRCommunityCardAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationProvider, JoinCommunityUseCase joinCommunityUseCase,
      LocalizationManager localizationManager, GRInteractor grInteractor,
      AnalyticsManager analyticsManager) {
    return new GRCommunityCardAdapterClickUseCase(context, navigationProvider, joinCommunityUseCase, localizationManager, grInteractor, analyticsManager);
  }
}
