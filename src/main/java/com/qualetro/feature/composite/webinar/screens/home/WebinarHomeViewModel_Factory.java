/*
 * Builds WebinarHomeViewModel instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get() it pulls a value from every provider and hands them to
 * newInstance(). create() is the static way the component builds the factory. newInstance() lets a
 * caller that already holds the six use cases build the view model directly. The factory caches
 * nothing, so every get() yields a new view model; whether the use cases themselves are shared
 * depends only on the Providers passed in.
 */
package com.qualetro.feature.composite.webinar.screens.home;

import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.webinar.usecase.GetWebinarContentBySectionUseCase;
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarLikeUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarHomeViewModel_Factory implements Factory<WebinarHomeViewModel> {
  // One provider field per WebinarHomeViewModel constructor parameter, in constructor order; each
  // is set once in the constructor and never reassigned.
  private final Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider;

  private final Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider;

  private final Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider;

  private final Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider;

  private final Provider<NotInterestedUseCase> notInterestedUseCaseProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  // Only stores the providers and calls none of them, so no use case is built until get() runs.
  public WebinarHomeViewModel_Factory(
      Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider,
      Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider,
      Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider,
      Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider) {
    this.webinarSectionWithKeyUseCaseProvider = webinarSectionWithKeyUseCaseProvider;
    this.getWebinarContentBySectionUseCaseProvider = getWebinarContentBySectionUseCaseProvider;
    this.webinarLikeUseCaseProvider = webinarLikeUseCaseProvider;
    this.webinarBookmarkUseCaseProvider = webinarBookmarkUseCaseProvider;
    this.notInterestedUseCaseProvider = notInterestedUseCaseProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
  }

  @Override
  public WebinarHomeViewModel get() {
    // Each provider's get() runs left to right in parameter order, as Java evaluates arguments; if
    // any provider throws, no view model is built and the exception propagates to the caller.
    return newInstance(webinarSectionWithKeyUseCaseProvider.get(), getWebinarContentBySectionUseCaseProvider.get(), webinarLikeUseCaseProvider.get(), webinarBookmarkUseCaseProvider.get(), notInterestedUseCaseProvider.get(), getSpecialityListUseCaseProvider.get());
  }

  public static WebinarHomeViewModel_Factory create(
      Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider,
      Provider<GetWebinarContentBySectionUseCase> getWebinarContentBySectionUseCaseProvider,
      Provider<WebinarLikeUseCase> webinarLikeUseCaseProvider,
      Provider<WebinarBookmarkUseCase> webinarBookmarkUseCaseProvider,
      Provider<NotInterestedUseCase> notInterestedUseCaseProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider) {
    // Static wrapper around the constructor, so the component can build the factory without a
    // public new.
    return new WebinarHomeViewModel_Factory(webinarSectionWithKeyUseCaseProvider, getWebinarContentBySectionUseCaseProvider, webinarLikeUseCaseProvider, webinarBookmarkUseCaseProvider, notInterestedUseCaseProvider, getSpecialityListUseCaseProvider);
  }

  public static WebinarHomeViewModel newInstance(
      WebinarSectionWithKeyUseCase webinarSectionWithKeyUseCase,
      GetWebinarContentBySectionUseCase getWebinarContentBySectionUseCase,
      WebinarLikeUseCase webinarLikeUseCase, WebinarBookmarkUseCase webinarBookmarkUseCase,
      NotInterestedUseCase notInterestedUseCase, GetSpecialityListUseCase getSpecialityListUseCase) {
    // Passes the six use cases to the WebinarHomeViewModel constructor in the order they arrive,
    // with no null checks of its own.
    return new WebinarHomeViewModel(webinarSectionWithKeyUseCase, getWebinarContentBySectionUseCase, webinarLikeUseCase, webinarBookmarkUseCase, notInterestedUseCase, getSpecialityListUseCase);
  }
}
