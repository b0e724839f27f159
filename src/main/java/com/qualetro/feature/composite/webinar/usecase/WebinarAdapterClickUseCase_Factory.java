/*
 * Builds WebinarAdapterClickUseCase from eight dependencies. The Context and
 * WebinarNavigationUsecase are resolved eagerly on each get(), while the other six are handed over
 * as Lazy wrappers, so GRInteractor, HandleShareActionUseCase and the notify-me, not-interested,
 * mask and bookmark use cases are created only when the click use case first asks for each one.
 * The Context carries Hilt's ActivityContext qualifier, so each instance is tied to an activity's
 * context.
 */
package com.qualetro.feature.composite.webinar.usecase;

import android.content.Context;

import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.webinar.adapters.usecase.WebinarNotifyMeClickUseCase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata
public final class WebinarAdapterClickUseCase_Factory implements Factory<WebinarAdapterClickUseCase> {
  /**
   * Under the ActivityContext qualifier this is the hosting activity's Context rather than the
   * application's, so a built click use case should not be kept beyond that activity's life.
   */
  private final Provider<Context> contextProvider;

  /**
   * WebinarNavigationUsecase is marked Singleton in its own factory's metadata, so the component
   * can hand every click use case the same navigation object.
   */
  private final Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  /**
   * HandleShareActionUseCase gets its own Lazy GRInteractor field, so one click use case may hold
   * two separate Lazy wrappers over the GRInteractor provider; they resolve to one object only if
   * that provider is scoped.
   */
  private final Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider;

  private final Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider;

  private final Provider<NotInterestedUseCase> notInterestedUseCaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  private final Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider;

  public WebinarAdapterClickUseCase_Factory(Provider<Context> contextProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.webinarNavigationUsecaseProvider = webinarNavigationUsecaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.handleShareActionUseCaseProvider = handleShareActionUseCaseProvider;
    this.webinarNotifyMeClickUseCaseProvider = webinarNotifyMeClickUseCaseProvider;
    this.notInterestedUseCaseProvider = notInterestedUseCaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
    this.webinarBookmarkUseCaseProvider = webinarBookmarkUseCaseProvider;
  }

  public static WebinarAdapterClickUseCase_Factory create(Provider<Context> contextProvider,
      Provider<WebinarNavigationUsecase> webinarNavigationUsecaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<HandleShareActionUseCase> handleShareActionUseCaseProvider,
      Provider<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider) {
    return new WebinarAdapterClickUseCase_Factory(contextProvider, webinarNavigationUsecaseProvider, grInteractorProvider, handleShareActionUseCaseProvider, webinarNotifyMeClickUseCaseProvider, notInterestedUseCaseProvider, maskHandlerUseCaseProvider, webinarBookmarkUseCaseProvider);
  }

  /**
   * Arguments must follow the constructor's order exactly; the last six are Lazy, so callers
   * outside Dagger need to wrap their own providers, for example with DoubleCheck.lazy.
   */
  public static WebinarAdapterClickUseCase newInstance(Context context,
      WebinarNavigationUsecase webinarNavigationUsecase, Lazy<GRInteractor> grInteractor,
      Lazy<HandleShareActionUseCase> handleShareActionUseCase,
      Lazy<WebinarNotifyMeClickUseCase> webinarNotifyMeClickUseCase,
      Lazy<NotInterestedUseCase> notInterestedUseCase,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase,
      Lazy<WebinarBookmarkUseCase> webinarBookmarkUseCase) {
    return new WebinarAdapterClickUseCase(context, webinarNavigationUsecase, grInteractor, handleShareActionUseCase, webinarNotifyMeClickUseCase, notInterestedUseCase, maskHandlerUseCase, webinarBookmarkUseCase);
  }

  @Override
  public WebinarAdapterClickUseCase get() {
    // Each DoubleCheck.lazy call makes a fresh wrapper per get(), so two click use cases never
    // share a cached dependency unless its provider is scoped, and a dependency whose Lazy is
    // never read is never built.
    return newInstance(contextProvider.get(), webinarNavigationUsecaseProvider.get(), DoubleCheck.lazy(grInteractorProvider), DoubleCheck.lazy(handleShareActionUseCaseProvider), DoubleCheck.lazy(webinarNotifyMeClickUseCaseProvider), DoubleCheck.lazy(notInterestedUseCaseProvider), DoubleCheck.lazy(maskHandlerUseCaseProvider), DoubleCheck.lazy(webinarBookmarkUseCaseProvider));
  }
}
