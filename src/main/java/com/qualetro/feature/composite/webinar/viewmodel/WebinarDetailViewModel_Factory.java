/*
 * Supplies Dagger with WebinarDetailViewModel instances. The constructor or the static create
 * method stores twenty-one Provider handles, one for each view model constructor argument. Each
 * get call then asks every provider for a value, in a fixed order, and hands those values to
 * newInstance, which calls the view model constructor. The factory shares no state beyond its
 * final provider fields and keeps no view model between calls. Whether two view models share a
 * dependency depends only on how the binding behind that Provider is scoped.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import android.content.Context;

import com.dc.framework.DQLiveCommentService;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogGetUseCase;
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogUseCase;
import com.qualetro.domain.composite.cme.usecase.CmeWatchTimeVideoWatchLogUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase;
import com.qualetro.domain.composite.cme.usecases.UpdateCmeParentModuleStepUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetSuggestedCommentsUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetWebinarCertificateUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetWebinarDetailUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetWebinarSuggestionsUseCase;
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase;
import com.qualetro.domain.composite.webinar.usecase.SaveVideoProgressUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase;
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarPollService;
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase;
import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata means the view model binding has no scope. The listed qualifier is the
 * one carried by the Context parameter.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WebinarDetailViewModel_Factory implements Factory<WebinarDetailViewModel> {
  /**
   * Yields the Context bound under Hilt's ApplicationContext qualifier, as named in the class
   * annotation, rather than any unqualified Context binding.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<GetWebinarDetailUseCase> getWebinarDetailUseCaseProvider;

  private final Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider;

  private final Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider;

  private final Provider<GetWebinarSuggestionsUseCase> getWebinarSuggestionsUseCaseProvider;

  private final Provider<GetSuggestedCommentsUseCase> getSuggestedCommentsUseCaseProvider;

  /**
   * The live comment and poll services are injected as ready objects next to the use cases and are
   * passed through unchanged.
   */
  private final Provider<DQLiveCommentService> liveCommentServiceProvider;

  private final Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider;

  private final Provider<DQWebinarPollService> pollServiceProvider;

  private final Provider<CmeVideoWatchLogUseCase> videoWatchLogUseCaseProvider;

  private final Provider<CmeWatchTimeVideoWatchLogUseCase> watchTimeVideoWatchLogUseCaseProvider;

  private final Provider<CmeVideoWatchLogGetUseCase> videoWatchLogGetUseCaseProvider;

  private final Provider<SaveVideoProgressUseCase> saveVideoProgressUseCaseProvider;

  private final Provider<GetWebinarCertificateUseCase> getWebinarCertificateUseCaseProvider;

  private final Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider;

  private final Provider<UpdateCmeParentModuleStepUseCase> updateCmeParentModuleStepUseCaseProvider;

  /**
   * Holds HandleShareActionUseCase. Its name follows the view model's shareClickUseCase parameter
   * rather than the type, and it sits in that parameter's position.
   */
  private final Provider<HandleShareActionUseCase> shareClickUseCaseProvider;

  private final Provider<NotInterestedUseCase> notInterestedUseCaseProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only stores the handles and calls no provider, so no dependency is built until get runs. Null
   * arguments are not checked here.
   */
  public WebinarDetailViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GetWebinarDetailUseCase> getWebinarDetailUseCaseProvider,
      Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider,
      Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider,
      Provider<GetWebinarSuggestionsUseCase> getWebinarSuggestionsUseCaseProvider,
      Provider<GetSuggestedCommentsUseCase> getSuggestedCommentsUseCaseProvider,
      Provider<DQLiveCommentService> liveCommentServiceProvider,
      Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider,
      Provider<DQWebinarPollService> pollServiceProvider,
      Provider<CmeVideoWatchLogUseCase> videoWatchLogUseCaseProvider,
      Provider<CmeWatchTimeVideoWatchLogUseCase> watchTimeVideoWatchLogUseCaseProvider,
      Provider<CmeVideoWatchLogGetUseCase> videoWatchLogGetUseCaseProvider,
      Provider<SaveVideoProgressUseCase> saveVideoProgressUseCaseProvider,
      Provider<GetWebinarCertificateUseCase> getWebinarCertificateUseCaseProvider,
      Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider,
      Provider<UpdateCmeParentModuleStepUseCase> updateCmeParentModuleStepUseCaseProvider,
      Provider<HandleShareActionUseCase> shareClickUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Each provider is kept in a final field, so one factory always resolves against the same
    // bindings for its whole life.
    this.applicationContextProvider = applicationContextProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.getWebinarDetailUseCaseProvider = getWebinarDetailUseCaseProvider;
    this.webinarBookmarkUseCaseProvider = webinarBookmarkUseCaseProvider;
    this.webinarLikeUseCaseProvider = webinarLikeUseCaseProvider;
    this.getWebinarSuggestionsUseCaseProvider = getWebinarSuggestionsUseCaseProvider;
    this.getSuggestedCommentsUseCaseProvider = getSuggestedCommentsUseCaseProvider;
    this.liveCommentServiceProvider = liveCommentServiceProvider;
    this.webinarConsentSubmitUseCaseProvider = webinarConsentSubmitUseCaseProvider;
    this.pollServiceProvider = pollServiceProvider;
    this.videoWatchLogUseCaseProvider = videoWatchLogUseCaseProvider;
    this.watchTimeVideoWatchLogUseCaseProvider = watchTimeVideoWatchLogUseCaseProvider;
    this.videoWatchLogGetUseCaseProvider = videoWatchLogGetUseCaseProvider;
    this.saveVideoProgressUseCaseProvider = saveVideoProgressUseCaseProvider;
    this.getWebinarCertificateUseCaseProvider = getWebinarCertificateUseCaseProvider;
    this.getCmeParentModuleNextStepUseCaseProvider = getCmeParentModuleNextStepUseCaseProvider;
    this.updateCmeParentModuleStepUseCaseProvider = updateCmeParentModuleStepUseCaseProvider;
    this.shareClickUseCaseProvider = shareClickUseCaseProvider;
    this.notInterestedUseCaseProvider = notInterestedUseCaseProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Every call produces a new view model. If any provider throws, the exception escapes and no
   * view model is created.
   */
  @Override
  public WebinarDetailViewModel get() {
    // Java evaluates arguments left to right, so dependencies are resolved from the application
    // Context through to LocalizationManager in that order. All twenty-one types are distinct, so
    // swapping two arguments would fail to compile rather than silently mix up dependencies.
    return newInstance(applicationContextProvider.get(), playerControllerProvider.get(), getWebinarDetailUseCaseProvider.get(), webinarBookmarkUseCaseProvider.get(), webinarLikeUseCaseProvider.get(), getWebinarSuggestionsUseCaseProvider.get(), getSuggestedCommentsUseCaseProvider.get(), liveCommentServiceProvider.get(), webinarConsentSubmitUseCaseProvider.get(), pollServiceProvider.get(), videoWatchLogUseCaseProvider.get(), watchTimeVideoWatchLogUseCaseProvider.get(), videoWatchLogGetUseCaseProvider.get(), saveVideoProgressUseCaseProvider.get(), getWebinarCertificateUseCaseProvider.get(), getCmeParentModuleNextStepUseCaseProvider.get(), updateCmeParentModuleStepUseCaseProvider.get(), shareClickUseCaseProvider.get(), notInterestedUseCaseProvider.get(), getSpecialityListUseCaseProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a fresh factory on each call,
   * bound to the given providers.
   */
  public static WebinarDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GetWebinarDetailUseCase> getWebinarDetailUseCaseProvider,
      Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider,
      Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider,
      Provider<GetWebinarSuggestionsUseCase> getWebinarSuggestionsUseCaseProvider,
      Provider<GetSuggestedCommentsUseCase> getSuggestedCommentsUseCaseProvider,
      Provider<DQLiveCommentService> liveCommentServiceProvider,
      Provider<WebinarConsentSubmitUseCase> webinarConsentSubmitUseCaseProvider,
      Provider<DQWebinarPollService> pollServiceProvider,
      Provider<CmeVideoWatchLogUseCase> videoWatchLogUseCaseProvider,
      Provider<CmeWatchTimeVideoWatchLogUseCase> watchTimeVideoWatchLogUseCaseProvider,
      Provider<CmeVideoWatchLogGetUseCase> videoWatchLogGetUseCaseProvider,
      Provider<SaveVideoProgressUseCase> saveVideoProgressUseCaseProvider,
      Provider<GetWebinarCertificateUseCase> getWebinarCertificateUseCaseProvider,
      Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider,
      Provider<UpdateCmeParentModuleStepUseCase> updateCmeParentModuleStepUseCaseProvider,
      Provider<HandleShareActionUseCase> shareClickUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarDetailViewModel_Factory(applicationContextProvider, playerControllerProvider, getWebinarDetailUseCaseProvider, webinarBookmarkUseCaseProvider, webinarLikeUseCaseProvider, getWebinarSuggestionsUseCaseProvider, getSuggestedCommentsUseCaseProvider, liveCommentServiceProvider, webinarConsentSubmitUseCaseProvider, pollServiceProvider, videoWatchLogUseCaseProvider, watchTimeVideoWatchLogUseCaseProvider, videoWatchLogGetUseCaseProvider, saveVideoProgressUseCaseProvider, getWebinarCertificateUseCaseProvider, getCmeParentModuleNextStepUseCaseProvider, updateCmeParentModuleStepUseCaseProvider, shareClickUseCaseProvider, notInterestedUseCaseProvider, getSpecialityListUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Builds the view model straight from values already resolved, with no Provider involved. It
   * takes the same twenty-one values in the same order as get supplies them.
   */
  public static WebinarDetailViewModel newInstance(Context applicationContext,
      PlayerController playerController, GetWebinarDetailUseCase getWebinarDetailUseCase,
      WebinarBookmarkUseCase webinarBookmarkUseCase, WebinarLikeUseCase webinarLikeUseCase,
      GetWebinarSuggestionsUseCase getWebinarSuggestionsUseCase,
      GetSuggestedCommentsUseCase getSuggestedCommentsUseCase,
      DQLiveCommentService liveCommentService,
      WebinarConsentSubmitUseCase webinarConsentSubmitUseCase, DQWebinarPollService pollService,
      CmeVideoWatchLogUseCase videoWatchLogUseCase,
      CmeWatchTimeVideoWatchLogUseCase watchTimeVideoWatchLogUseCase,
      CmeVideoWatchLogGetUseCase videoWatchLogGetUseCase,
      SaveVideoProgressUseCase saveVideoProgressUseCase,
      GetWebinarCertificateUseCase getWebinarCertificateUseCase,
      GetCmeParentModuleNextStepUseCase getCmeParentModuleNextStepUseCase,
      UpdateCmeParentModuleStepUseCase updateCmeParentModuleStepUseCase,
      HandleShareActionUseCase shareClickUseCase, NotInterestedUseCase notInterestedUseCase,
      GetSpecialityListUseCase getSpecialityListUseCase, LocalizationManager localizationManager) {
    // Forwards each argument unchanged in position to the view model constructor.
    return new WebinarDetailViewModel(applicationContext, playerController, getWebinarDetailUseCase, webinarBookmarkUseCase, webinarLikeUseCase, getWebinarSuggestionsUseCase, getSuggestedCommentsUseCase, liveCommentService, webinarConsentSubmitUseCase, pollService, videoWatchLogUseCase, watchTimeVideoWatchLogUseCase, videoWatchLogGetUseCase, saveVideoProgressUseCase, getWebinarCertificateUseCase, getCmeParentModuleNextStepUseCase, updateCmeParentModuleStepUseCase, shareClickUseCase, notInterestedUseCase, getSpecialityListUseCase, localizationManager);
  }
}
