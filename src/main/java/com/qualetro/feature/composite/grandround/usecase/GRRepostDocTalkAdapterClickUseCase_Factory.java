/*
 * Supplies GRRepostDocTalkAdapterClickUseCase objects from eight stored providers. Each get call
 * resolves every provider and passes the results to the use case constructor through newInstance.
 * The argument order puts ChannelSubscribeUseCase third, right after NavigationManager, and the
 * constructor, create, get and newInstance all keep that order. No instance is kept between calls,
 * so two get calls yield two distinct use cases.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier are recorded here only as strings for the framework. This class itself does
 * no per-activity reuse of the object it builds.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class GRRepostDocTalkAdapterClickUseCase_Factory implements Factory<GRRepostDocTalkAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Holds the eight providers unchanged and invokes none of them until get. Construction never
   * touches a dependency, and a null provider only fails later, on get.
   */
  public GRRepostDocTalkAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // The fields are final, so the provider set stays fixed for the factory's lifetime.
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GRRepostDocTalkAdapterClickUseCase get() {
    // Each provider is queried once, left to right: context, navigation, channel subscribe, image
    // loader, localization, analytics, interactor, shared preferences.
    return newInstance(contextProvider.get(), navigationProvider.get(), channelSubscribeUseCaseProvider.get(), imageLoaderProvider.get(), localizationManagerProvider.get(), analyticsManagerProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor that takes the providers in the same positions.
   */
  public static GRRepostDocTalkAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRRepostDocTalkAdapterClickUseCase_Factory(contextProvider, navigationProvider, channelSubscribeUseCaseProvider, imageLoaderProvider, localizationManagerProvider, analyticsManagerProvider, grInteractorProvider, sharedPrefManagerProvider);
  }

  /**
   * Skips the providers entirely. Callers pass already-built dependencies, and nothing here checks
   * them for null.
   */
  public static GRRepostDocTalkAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, ChannelSubscribeUseCase channelSubscribeUseCase,
      ImageLoader imageLoader, LocalizationManager localizationManager,
      AnalyticsManager analyticsManager, GRInteractor grInteractor,
      SharedPrefManager sharedPrefManager) {
    // Each of the eight parameter types is distinct, so a mistaken reordering here is a compile
    // error, not a silent swap of values.
    return new GRRepostDocTalkAdapterClickUseCase(context, navigationManager, channelSubscribeUseCase, imageLoader, localizationManager, analyticsManager, grInteractor, sharedPrefManager);
  }
}
