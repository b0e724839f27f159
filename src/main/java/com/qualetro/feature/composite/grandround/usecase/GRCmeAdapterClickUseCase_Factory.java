/*
 * Builds GRCmeAdapterClickUseCase from eight dependencies: context, navigation, the GR interactor,
 * the bookmark and CME detail use cases, network, localization and analytics. The instance
 * constructor and the static create hold the same eight providers. get() asks each provider once,
 * in that fixed order, and hands the values to newInstance. newInstance can also be called
 * directly with ready objects, skipping the providers. Because newInstance always uses new, each
 * get() yields a distinct use case.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.manager.NetworkManager;
import com.qualetro.domain.composite.cme.usecases.CmeGetDetailUseCase;
import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Activity scope and the ActivityContext qualifier are only recorded here as metadata for the
 * binding, and get() itself never returns a cached object.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRCmeAdapterClickUseCase_Factory implements Factory<GRCmeAdapterClickUseCase> {
  /**
   * Supplies the Context bound under the ActivityContext qualifier recorded above.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<CmeGetDetailUseCase> cmeGetDetailUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the dependencies waits until
   * get(). A null provider is not rejected here and would fail with a NullPointerException at the
   * first get().
   */
  public GRCmeAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<CmeGetDetailUseCase> cmeGetDetailUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.cmeGetDetailUseCaseProvider = cmeGetDetailUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GRCmeAdapterClickUseCase get() {
    // Each provider is called once per get(). Whether that yields a shared or a fresh dependency
    // depends on how that provider was bound, not on this factory.
    return newInstance(contextProvider.get(), navigationProvider.get(), grInteractorProvider.get(), bookmarkUseCaseProvider.get(), cmeGetDetailUseCaseProvider.get(), networkManagerProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static form of the constructor. It returns a new factory on every call.
   */
  public static GRCmeAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<CmeGetDetailUseCase> cmeGetDetailUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GRCmeAdapterClickUseCase_Factory(contextProvider, navigationProvider, grInteractorProvider, bookmarkUseCaseProvider, cmeGetDetailUseCaseProvider, networkManagerProvider, localizationManagerProvider, analyticsManagerProvider);
  }

  /**
   * The argument order here must match the GRCmeAdapterClickUseCase constructor. The
   * navigationProvider parameter is a NavigationManager instance, not a Provider.
   */
  public static GRCmeAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationProvider, GRInteractor grInteractor,
      BookmarkUseCase bookmarkUseCase, CmeGetDetailUseCase cmeGetDetailUseCase,
      NetworkManager networkManager, LocalizationManager localizationManager,
      AnalyticsManager analyticsManager) {
    return new GRCmeAdapterClickUseCase(context, navigationProvider, grInteractor, bookmarkUseCase, cmeGetDetailUseCase, networkManager, localizationManager, analyticsManager);
  }
}
