/*
 * Supplies GRRepostArticleAdapterClickUseCase objects by holding ten providers, one per
 * constructor dependency, and resolving all of them on each get call. Control passes from get
 * through newInstance to the use case constructor. The constructor, create and newInstance all
 * share one fixed argument order. create is a static wrapper around the constructor. newInstance
 * lets a caller that already holds the ten dependencies build the use case without providers.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager;
import com.qualetro.feature.core.analytics.AnalyticsManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the activity scope and the ActivityContext qualifier as strings. get itself applies
 * neither and builds a new object on every call.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class GRRepostArticleAdapterClickUseCase_Factory implements Factory<GRRepostArticleAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<PopupMenuManager> popupMenuManagerProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a missing dependency
   * only shows up when get runs.
   */
  public GRRepostArticleAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // The assignments follow parameter order, but that order has no effect on behaviour because
    // nothing is called here.
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.popupMenuManagerProvider = popupMenuManagerProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GRRepostArticleAdapterClickUseCase get() {
    // Each of the ten providers is asked once per call, left to right in parameter order. Every
    // parameter has a distinct type, so putting arguments in the wrong order fails to compile
    // rather than silently swapping values.
    return newInstance(contextProvider.get(), navigationProvider.get(), imageLoaderProvider.get(), localizationManagerProvider.get(), popupMenuManagerProvider.get(), bookmarkUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), analyticsManagerProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get());
  }

  /**
   * Equivalent to calling the public constructor. The ten providers must come in the same
   * positions the constructor takes them.
   */
  public static GRRepostArticleAdapterClickUseCase_Factory create(
      Provider<Context> contextProvider, Provider<NavigationManager> navigationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRRepostArticleAdapterClickUseCase_Factory(contextProvider, navigationProvider, imageLoaderProvider, localizationManagerProvider, popupMenuManagerProvider, bookmarkUseCaseProvider, channelSubscribeUseCaseProvider, analyticsManagerProvider, grInteractorProvider, sharedPrefManagerProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no provider lookups, in the same
   * order get uses.
   */
  public static GRRepostArticleAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, ImageLoader imageLoader,
      LocalizationManager localizationManager, PopupMenuManager popupMenuManager,
      BookmarkUseCase bookmarkUseCase, ChannelSubscribeUseCase channelSubscribeUseCase,
      AnalyticsManager analyticsManager, GRInteractor grInteractor,
      SharedPrefManager sharedPrefManager) {
    // Adding or removing a dependency of the use case means updating this call together with the
    // fields, the constructor and its assignments, create, and get. Otherwise the argument lists
    // no longer line up with the use case constructor.
    return new GRRepostArticleAdapterClickUseCase(context, navigationManager, imageLoader, localizationManager, popupMenuManager, bookmarkUseCase, channelSubscribeUseCase, analyticsManager, grInteractor, sharedPrefManager);
  }
}
