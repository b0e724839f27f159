/*
 * Creates WebinarDetailAdapterManager objects from eight adapters: detail info, topics covered,
 * comments, notify-me, a horizontal webinar list, webinar list items, a header and consent. Each
 * adapter arrives through its own provider, captured by the constructor or create(). get()
 * resolves all eight and passes them to newInstance, the only path to the manager's constructor
 * within this class. The factory carries no mutable state and keeps no manager, so every get()
 * builds a new one with adapters fetched at that moment.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.webinar.adapters.ConsentDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.HeaderDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.NotifyMeDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoTopicCoveredDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarDetailAdapterManager_Factory implements Factory<WebinarDetailAdapterManager> {
  private final Provider<WebinarDetailInfoItemDelegateAdapter> webinarDetailInfoItemDelegateAdapterProvider;

  /**
   * Field names here are shorter than their types: topicsCovered holds
   * WebinarDetailInfoTopicCoveredDelegateAdapter and commentsItem holds
   * WebinarDetailCommentsItemDelegateAdapter, and they feed the second and third constructor
   * slots.
   */
  private final Provider<WebinarDetailInfoTopicCoveredDelegateAdapter> topicsCoveredDelegateAdapterProvider;

  private final Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider;

  private final Provider<NotifyMeDelegateAdapter> notifyMeDelegateAdapterProvider;

  /**
   * HeaderDelegateAdapter, WebinarHorizontalListDelegateAdapter and WebinarListItemDelegateAdapter
   * are also inputs of SpeakerDetailAdapterManager_Factory, and each factory holds its own
   * provider fields for them.
   */
  private final Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider;

  private final Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider;

  private final Provider<HeaderDelegateAdapter> headerDelegateAdapterProvider;

  private final Provider<ConsentDelegateAdapter> consentDelegateAdapterProvider;

  /**
   * Only assigns the eight fields; no provider is called, so constructing the factory cannot
   * trigger adapter creation or its failures.
   */
  public WebinarDetailAdapterManager_Factory(
      Provider<WebinarDetailInfoItemDelegateAdapter> webinarDetailInfoItemDelegateAdapterProvider,
      Provider<WebinarDetailInfoTopicCoveredDelegateAdapter> topicsCoveredDelegateAdapterProvider,
      Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider,
      Provider<NotifyMeDelegateAdapter> notifyMeDelegateAdapterProvider,
      Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider,
      Provider<HeaderDelegateAdapter> headerDelegateAdapterProvider,
      Provider<ConsentDelegateAdapter> consentDelegateAdapterProvider) {
    this.webinarDetailInfoItemDelegateAdapterProvider = webinarDetailInfoItemDelegateAdapterProvider;
    this.topicsCoveredDelegateAdapterProvider = topicsCoveredDelegateAdapterProvider;
    this.commentsItemDelegateAdapterProvider = commentsItemDelegateAdapterProvider;
    this.notifyMeDelegateAdapterProvider = notifyMeDelegateAdapterProvider;
    this.webinarHorizontalListDelegateAdapterProvider = webinarHorizontalListDelegateAdapterProvider;
    this.webinarListItemDelegateAdapterProvider = webinarListItemDelegateAdapterProvider;
    this.headerDelegateAdapterProvider = headerDelegateAdapterProvider;
    this.consentDelegateAdapterProvider = consentDelegateAdapterProvider;
  }

  @Override
  public WebinarDetailAdapterManager get() {
    // Providers are queried once each, in the order the fields are declared, from info item first
    // to consent last. With eight lookups per call, a throw from the notify-me provider, for
    // instance, leaves the last four unasked and returns nothing.
    return newInstance(webinarDetailInfoItemDelegateAdapterProvider.get(), topicsCoveredDelegateAdapterProvider.get(), commentsItemDelegateAdapterProvider.get(), notifyMeDelegateAdapterProvider.get(), webinarHorizontalListDelegateAdapterProvider.get(), webinarListItemDelegateAdapterProvider.get(), headerDelegateAdapterProvider.get(), consentDelegateAdapterProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument; the distinct types make any swap a compile
   * error.
   */
  public static WebinarDetailAdapterManager_Factory create(
      Provider<WebinarDetailInfoItemDelegateAdapter> webinarDetailInfoItemDelegateAdapterProvider,
      Provider<WebinarDetailInfoTopicCoveredDelegateAdapter> topicsCoveredDelegateAdapterProvider,
      Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider,
      Provider<NotifyMeDelegateAdapter> notifyMeDelegateAdapterProvider,
      Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider,
      Provider<HeaderDelegateAdapter> headerDelegateAdapterProvider,
      Provider<ConsentDelegateAdapter> consentDelegateAdapterProvider) {
    return new WebinarDetailAdapterManager_Factory(webinarDetailInfoItemDelegateAdapterProvider, topicsCoveredDelegateAdapterProvider, commentsItemDelegateAdapterProvider, notifyMeDelegateAdapterProvider, webinarHorizontalListDelegateAdapterProvider, webinarListItemDelegateAdapterProvider, headerDelegateAdapterProvider, consentDelegateAdapterProvider);
  }

  /**
   * Also the path for building the manager directly from existing adapters. Its parameter list
   * matches the manager's constructor, so get() and direct callers produce identically wired
   * managers.
   */
  public static WebinarDetailAdapterManager newInstance(
      WebinarDetailInfoItemDelegateAdapter webinarDetailInfoItemDelegateAdapter,
      WebinarDetailInfoTopicCoveredDelegateAdapter topicsCoveredDelegateAdapter,
      WebinarDetailCommentsItemDelegateAdapter commentsItemDelegateAdapter,
      NotifyMeDelegateAdapter notifyMeDelegateAdapter,
      WebinarHorizontalListDelegateAdapter webinarHorizontalListDelegateAdapter,
      WebinarListItemDelegateAdapter webinarListItemDelegateAdapter,
      HeaderDelegateAdapter headerDelegateAdapter, ConsentDelegateAdapter consentDelegateAdapter) {
    // Adding or removing a dependency of WebinarDetailAdapterManager needs matching edits to this
    // call, the parameter list above, get(), create(), the constructor and the fields.
    return new WebinarDetailAdapterManager(webinarDetailInfoItemDelegateAdapter, topicsCoveredDelegateAdapter, commentsItemDelegateAdapter, notifyMeDelegateAdapter, webinarHorizontalListDelegateAdapter, webinarListItemDelegateAdapter, headerDelegateAdapter, consentDelegateAdapter);
  }
}
