/*
 * Supplies GRRepostFeedAdapterClickUseCase objects from twelve stored providers. They cover
 * navigation, popup menus, connection-status updates, channel subscription, association
 * submissions, feed polls, preferences, localization, images and analytics. Each get call resolves
 * all twelve providers afresh and hands the results to newInstance, which forwards them unchanged
 * to the use case constructor. The constructor, create, get and newInstance share a single
 * argument order. create and newInstance give two static entry points: one takes providers and one
 * takes ready objects.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.grandround.usecases.FeedPollUseCase;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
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
 * Records the activity scope and the ActivityContext qualifier only as strings. get applies
 * neither and returns a new object on each call.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class GRRepostFeedAdapterClickUseCase_Factory implements Factory<GRRepostFeedAdapterClickUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<PopupMenuManager> popupMenuManagerProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider;

  /**
   * Unlike the other fields here, the FeedPollUseCase and SharedPrefManager providers are stored
   * as pollUseCaseProvider and prefManagerProvider. These names matter only inside this class,
   * because all wiring is by position.
   */
  private final Provider<FeedPollUseCase> pollUseCaseProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  /**
   * Takes twelve providers and only stores them, with no null checks. A missing provider therefore
   * surfaces as a NullPointerException on the first get call.
   */
  public GRRepostFeedAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<FeedPollUseCase> pollUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.popupMenuManagerProvider = popupMenuManagerProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.associationProcessSubmissionUseCaseProvider = associationProcessSubmissionUseCaseProvider;
    this.pollUseCaseProvider = pollUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GRRepostFeedAdapterClickUseCase get() {
    // Every get call queries all twelve providers once each, left to right in parameter order. A
    // provider that creates new objects therefore gives each new use case its own.
    return newInstance(contextProvider.get(), navigationProvider.get(), popupMenuManagerProvider.get(), updateConnectionStatusUseCaseProvider.get(), channelSubscribeUseCaseProvider.get(), grInteractorProvider.get(), localizationManagerProvider.get(), imageLoaderProvider.get(), analyticsManagerProvider.get(), associationProcessSubmissionUseCaseProvider.get(), pollUseCaseProvider.get(), prefManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor. It takes the providers in the same twelve positions.
   */
  public static GRRepostFeedAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssociationProcessSubmissionUseCase> associationProcessSubmissionUseCaseProvider,
      Provider<FeedPollUseCase> pollUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    return new GRRepostFeedAdapterClickUseCase_Factory(contextProvider, navigationProvider, popupMenuManagerProvider, updateConnectionStatusUseCaseProvider, channelSubscribeUseCaseProvider, grInteractorProvider, localizationManagerProvider, imageLoaderProvider, analyticsManagerProvider, associationProcessSubmissionUseCaseProvider, pollUseCaseProvider, prefManagerProvider);
  }

  /**
   * Lets a caller with ready dependencies build the use case directly, without providers, in the
   * order get uses.
   */
  public static GRRepostFeedAdapterClickUseCase newInstance(Context context,
      NavigationManager navigationManager, PopupMenuManager popupMenuManager,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase,
      ChannelSubscribeUseCase channelSubscribeUseCase, GRInteractor grInteractor,
      LocalizationManager localizationManager, ImageLoader imageLoader,
      AnalyticsManager analyticsManager,
      AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase,
      FeedPollUseCase pollUseCase, SharedPrefManager prefManager) {
    // No two of the twelve parameter types match, so reordering arguments here or in get breaks
    // compilation rather than swapping values. Adding a dependency to the use case means extending
    // this call along with the fields, the constructor, create and get.
    return new GRRepostFeedAdapterClickUseCase(context, navigationManager, popupMenuManager, updateConnectionStatusUseCase, channelSubscribeUseCase, grInteractor, localizationManager, imageLoader, analyticsManager, associationProcessSubmissionUseCase, pollUseCase, prefManager);
  }
}
