/*
 * Builds WebinarListingAdapterManager instances that need a value known only at the call site, an
 * AnalyticsUIInfo, alongside four delegate adapters. Unlike a plain no-argument factory, its get
 * takes the AnalyticsUIInfo, draws one adapter from each stored provider and hands all five values
 * to newInstance. WebinarListingAdapterManager_Factory_Impl wraps an instance of this class to
 * expose it through the WebinarListingAdapterManager.Factory interface.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.topic.adapters.TopicListDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.SpeakerProfileHorizontalListDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;
import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarListingAdapterManager_Factory {
  private final Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider;

  /**
   * The field is named doctorProfile while its type is
   * SpeakerProfileHorizontalListDelegateAdapter; either way its adapter becomes the manager's
   * second constructor argument.
   */
  private final Provider<SpeakerProfileHorizontalListDelegateAdapter> doctorProfileHorizontalListDelegateAdapterProvider;

  private final Provider<TopicListDelegateAdapter> topicListDelegateAdapterProvider;

  private final Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider;

  /**
   * Only keeps the four providers; nothing is fetched from them until get is called with an
   * analytics value.
   */
  public WebinarListingAdapterManager_Factory(
      Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider,
      Provider<SpeakerProfileHorizontalListDelegateAdapter> doctorProfileHorizontalListDelegateAdapterProvider,
      Provider<TopicListDelegateAdapter> topicListDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    this.webinarHorizontalListDelegateAdapterProvider = webinarHorizontalListDelegateAdapterProvider;
    this.doctorProfileHorizontalListDelegateAdapterProvider = doctorProfileHorizontalListDelegateAdapterProvider;
    this.topicListDelegateAdapterProvider = topicListDelegateAdapterProvider;
    this.webinarListItemDelegateAdapterProvider = webinarListItemDelegateAdapterProvider;
  }

  /**
   * The analytics argument is forwarded untouched as the fifth constructor argument; it has no
   * nullability annotation here, but newInstance accepts null, so a null value reaches the manager
   * unchanged. Every call fetches all four adapters again and returns a new manager.
   */
  public WebinarListingAdapterManager get(AnalyticsUIInfo analyticsUIInfo) {
    return newInstance(webinarHorizontalListDelegateAdapterProvider.get(), doctorProfileHorizontalListDelegateAdapterProvider.get(), topicListDelegateAdapterProvider.get(), webinarListItemDelegateAdapterProvider.get(), analyticsUIInfo);
  }

  public static WebinarListingAdapterManager_Factory create(
      Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider,
      Provider<SpeakerProfileHorizontalListDelegateAdapter> doctorProfileHorizontalListDelegateAdapterProvider,
      Provider<TopicListDelegateAdapter> topicListDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    return new WebinarListingAdapterManager_Factory(webinarHorizontalListDelegateAdapterProvider, doctorProfileHorizontalListDelegateAdapterProvider, topicListDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
  }

  /**
   * Direct constructor call for adapters already in hand; analyticsUIInfo is marked nullable, so
   * callers may pass null when they have no analytics data.
   */
  public static WebinarListingAdapterManager newInstance(
      WebinarHorizontalListDelegateAdapter webinarHorizontalListDelegateAdapter,
      SpeakerProfileHorizontalListDelegateAdapter doctorProfileHorizontalListDelegateAdapter,
      TopicListDelegateAdapter topicListDelegateAdapter,
      WebinarListItemDelegateAdapter webinarListItemDelegateAdapter,
      @Nullable AnalyticsUIInfo analyticsUIInfo) {
    return new WebinarListingAdapterManager(webinarHorizontalListDelegateAdapter, doctorProfileHorizontalListDelegateAdapter, topicListDelegateAdapter, webinarListItemDelegateAdapter, analyticsUIInfo);
  }
}
