/*
 * Builds an EventDispatcherHandlerUseCase from a post-progress feed model mapper, shared
 * preferences, analytics and a webinar-comment mapper. Unlike the click use case factories in this
 * package, it records no scope and no qualifier, so it needs no activity Context. get() resolves
 * the four providers and passes the values to newInstance. create() and the constructor both just
 * store the providers.
 */
package com.qualetro.feature.composite.grandround.usecase;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.feature.composite.feed.mapper.WebinarCommentToGRCommentMapper;
import com.qualetro.feature.composite.grandround.mapper.PostProgressFeedModelMapper;
import com.qualetro.feature.core.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks this as an unscoped binding, so a new handler is expected for each
 * request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDispatcherHandlerUseCase_Factory implements Factory<EventDispatcherHandlerUseCase> {
  private final Provider<PostProgressFeedModelMapper> postProgressFeedModelMapperProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WebinarCommentToGRCommentMapper> webinarCommentToGRCommentMapperProvider;

  public EventDispatcherHandlerUseCase_Factory(
      Provider<PostProgressFeedModelMapper> postProgressFeedModelMapperProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WebinarCommentToGRCommentMapper> webinarCommentToGRCommentMapperProvider) {
    this.postProgressFeedModelMapperProvider = postProgressFeedModelMapperProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.webinarCommentToGRCommentMapperProvider = webinarCommentToGRCommentMapperProvider;
  }

  @Override
  public EventDispatcherHandlerUseCase get() {
    // The providers are asked left to right, in field order, and each call gives a separate
    // handler built from their current values. An exception from any provider stops construction
    // before the later providers are reached.
    return newInstance(postProgressFeedModelMapperProvider.get(), sharedPrefManagerProvider.get(), analyticsManagerProvider.get(), webinarCommentToGRCommentMapperProvider.get());
  }

  public static EventDispatcherHandlerUseCase_Factory create(
      Provider<PostProgressFeedModelMapper> postProgressFeedModelMapperProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WebinarCommentToGRCommentMapper> webinarCommentToGRCommentMapperProvider) {
    return new EventDispatcherHandlerUseCase_Factory(postProgressFeedModelMapperProvider, sharedPrefManagerProvider, analyticsManagerProvider, webinarCommentToGRCommentMapperProvider);
  }

  /**
   * Builds the handler straight from ready values, with no providers involved. The arguments go to
   * the constructor in the same order as in get().
   */
  public static EventDispatcherHandlerUseCase newInstance(
      PostProgressFeedModelMapper postProgressFeedModelMapper,
      SharedPrefManager sharedPrefManager, AnalyticsManager analyticsManager,
      WebinarCommentToGRCommentMapper webinarCommentToGRCommentMapper) {
    return new EventDispatcherHandlerUseCase(postProgressFeedModelMapper, sharedPrefManager, analyticsManager, webinarCommentToGRCommentMapper);
  }
}
