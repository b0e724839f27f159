/*
 * Builds WebinarRecordsViewModel instances for Dagger from a single provider of
 * FetchWebinarListUseCase. get() resolves the provider on every call and passes the value to
 * newInstance, so each call yields a new view model.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import com.qualetro.domain.composite.grandround.usecases.FetchWebinarListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarRecordsViewModel_Factory implements Factory<WebinarRecordsViewModel> {
  private final Provider<FetchWebinarListUseCase> fetchWebinarListUseCaseProvider;

  public WebinarRecordsViewModel_Factory(
      Provider<FetchWebinarListUseCase> fetchWebinarListUseCaseProvider) {
    this.fetchWebinarListUseCaseProvider = fetchWebinarListUseCaseProvider;
  }

  @Override
  public WebinarRecordsViewModel get() {
    return newInstance(fetchWebinarListUseCaseProvider.get());
  }

  public static WebinarRecordsViewModel_Factory create(
      Provider<FetchWebinarListUseCase> fetchWebinarListUseCaseProvider) {
    return new WebinarRecordsViewModel_Factory(fetchWebinarListUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use case build the view model directly, without going
   * through the provider.
   */
  public static WebinarRecordsViewModel newInstance(
      FetchWebinarListUseCase fetchWebinarListUseCase) {
    return new WebinarRecordsViewModel(fetchWebinarListUseCase);
  }
}
