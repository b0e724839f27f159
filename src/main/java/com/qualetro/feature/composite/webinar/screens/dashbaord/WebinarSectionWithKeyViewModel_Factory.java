/*
 * Builds WebinarSectionWithKeyViewModel objects for Dagger. The factory keeps one provider of
 * WebinarSectionWithKeyUseCase. Each get() call fetches a use case from it and passes it to
 * newInstance, which runs the view model constructor. create() wraps a provider in a new factory,
 * and since nothing is cached, each get() returns a new view model.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarSectionWithKeyViewModel_Factory implements Factory<WebinarSectionWithKeyViewModel> {
  private final Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider;

  public WebinarSectionWithKeyViewModel_Factory(
      Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider) {
    this.webinarSectionWithKeyUseCaseProvider = webinarSectionWithKeyUseCaseProvider;
  }

  @Override
  public WebinarSectionWithKeyViewModel get() {
    return newInstance(webinarSectionWithKeyUseCaseProvider.get());
  }

  public static WebinarSectionWithKeyViewModel_Factory create(
      Provider<WebinarSectionWithKeyUseCase> webinarSectionWithKeyUseCaseProvider) {
    return new WebinarSectionWithKeyViewModel_Factory(webinarSectionWithKeyUseCaseProvider);
  }

  /**
   * Builds the view model without any provider, for callers that already hold the use case.
   */
  public static WebinarSectionWithKeyViewModel newInstance(
      WebinarSectionWithKeyUseCase webinarSectionWithKeyUseCase) {
    return new WebinarSectionWithKeyViewModel(webinarSectionWithKeyUseCase);
  }
}
