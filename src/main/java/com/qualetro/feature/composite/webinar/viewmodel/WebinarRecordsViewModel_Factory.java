/*
 * Supplies Dagger with WebinarRecordsViewModel instances built from four providers: the
 * list-fetching use case, two mappers and the event dispatcher use case. The constructor or create
 * stores the providers. Each get call resolves all four in order and passes them to newInstance,
 * which calls the view model constructor. The factory keeps no view model between calls, so every
 * get builds a new one. Only the scoping of the bindings behind each Provider decides whether
 * dependencies are shared.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import com.qualetro.domain.composite.webinar.usecase.FetchWebinarListUseCase;
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;
import com.qualetro.feature.composite.webinar.mapper.WebinarListUpdateMapper;
import com.qualetro.feature.composite.webinar.mapper.WebinarRecordsUIModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifiers apply, so each constructor argument is matched by its plain type.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class WebinarRecordsViewModel_Factory implements Factory<WebinarRecordsViewModel> {
  private final Provider<FetchWebinarListUseCase> fetchWebinarListUseCaseProvider;

  private final Provider<WebinarRecordsUIModelMapper> webinarRecordsUIModelMapperProvider;

  private final Provider<WebinarListUpdateMapper> webinarListUpdateMapperProvider;

  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  /**
   * Stores the providers without resolving any of them, so nothing is built until get runs.
   */
  public WebinarRecordsViewModel_Factory(
      Provider<FetchWebinarListUseCase> fetchWebinarListUseCaseProvider,
      Provider<WebinarRecordsUIModelMapper> webinarRecordsUIModelMapperProvider,
      Provider<WebinarListUpdateMapper> webinarListUpdateMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider) {
    this.fetchWebinarListUseCaseProvider = fetchWebinarListUseCaseProvider;
    this.webinarRecordsUIModelMapperProvider = webinarRecordsUIModelMapperProvider;
    this.webinarListUpdateMapperProvider = webinarListUpdateMapperProvider;
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
  }

  @Override
  public WebinarRecordsViewModel get() {
    // Resolves the providers left to right in constructor order. If one throws, the exception
    // escapes and no view model is created.
    return newInstance(fetchWebinarListUseCaseProvider.get(), webinarRecordsUIModelMapperProvider.get(), webinarListUpdateMapperProvider.get(), eventDispatcherHandlerUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call.
   */
  public static WebinarRecordsViewModel_Factory create(
      Provider<FetchWebinarListUseCase> fetchWebinarListUseCaseProvider,
      Provider<WebinarRecordsUIModelMapper> webinarRecordsUIModelMapperProvider,
      Provider<WebinarListUpdateMapper> webinarListUpdateMapperProvider,
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider) {
    return new WebinarRecordsViewModel_Factory(fetchWebinarListUseCaseProvider, webinarRecordsUIModelMapperProvider, webinarListUpdateMapperProvider, eventDispatcherHandlerUseCaseProvider);
  }

  /**
   * Builds the view model from values already resolved, bypassing the providers. The argument
   * order must match the view model constructor.
   */
  public static WebinarRecordsViewModel newInstance(
      FetchWebinarListUseCase fetchWebinarListUseCase, WebinarRecordsUIModelMapper webinarRecordsUIModelMapper,
      WebinarListUpdateMapper webinarListUpdateMapper,
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase) {
    return new WebinarRecordsViewModel(fetchWebinarListUseCase, webinarRecordsUIModelMapper, webinarListUpdateMapper, eventDispatcherHandlerUseCase);
  }
}
