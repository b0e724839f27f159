/*
 * Supplies SpeakerDetailAdapterManager instances built from six delegate adapters, one from each
 * stored provider. create() or the public constructor captures the providers, and get() later
 * fetches one adapter from each and forwards them through newInstance to the manager's
 * constructor. newInstance can also be called directly with ready-made adapters, bypassing the
 * providers entirely. The fields are final and no built manager is cached, so every get()
 * constructs a new one.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.topic.adapters.TopicListDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.HeaderDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.SpeakerDetailHeaderDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.SpeakerProfileHorizontalListDelegateAdapter;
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
public final class SpeakerDetailAdapterManager_Factory implements Factory<SpeakerDetailAdapterManager> {
  /**
   * Providers are stored instead of the adapters themselves, so resolving each adapter is deferred
   * until get() is called.
   */
  private final Provider<HeaderDelegateAdapter> headerDelegateAdapterProvider;

  private final Provider<SpeakerDetailHeaderDelegateAdapter> speakerDetailHeaderDelegateAdapterProvider;

  private final Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider;

  /**
   * Supplies the SpeakerProfileHorizontalListDelegateAdapter that goes into the fourth constructor
   * argument of the manager.
   */
  private final Provider<SpeakerProfileHorizontalListDelegateAdapter> doctorProfileHorizontalListDelegateAdapterProvider;

  private final Provider<TopicListDelegateAdapter> topicListDelegateAdapterProvider;

  private final Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider;

  /**
   * No null checks are made here; a null provider is stored as is and surfaces as a
   * NullPointerException on the first get().
   */
  public SpeakerDetailAdapterManager_Factory(
      Provider<HeaderDelegateAdapter> headerDelegateAdapterProvider,
      Provider<SpeakerDetailHeaderDelegateAdapter> speakerDetailHeaderDelegateAdapterProvider,
      Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider,
      Provider<SpeakerProfileHorizontalListDelegateAdapter> doctorProfileHorizontalListDelegateAdapterProvider,
      Provider<TopicListDelegateAdapter> topicListDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    this.headerDelegateAdapterProvider = headerDelegateAdapterProvider;
    this.speakerDetailHeaderDelegateAdapterProvider = speakerDetailHeaderDelegateAdapterProvider;
    this.webinarHorizontalListDelegateAdapterProvider = webinarHorizontalListDelegateAdapterProvider;
    this.doctorProfileHorizontalListDelegateAdapterProvider = doctorProfileHorizontalListDelegateAdapterProvider;
    this.topicListDelegateAdapterProvider = topicListDelegateAdapterProvider;
    this.webinarListItemDelegateAdapterProvider = webinarListItemDelegateAdapterProvider;
  }

  @Override
  public SpeakerDetailAdapterManager get() {
    // Each of the six providers is asked exactly once per call, in field order from header to
    // webinar list item, because Java evaluates arguments left to right. If one throws, the ones
    // after it are not called and no manager is built.
    return newInstance(headerDelegateAdapterProvider.get(), speakerDetailHeaderDelegateAdapterProvider.get(), webinarHorizontalListDelegateAdapterProvider.get(), doctorProfileHorizontalListDelegateAdapterProvider.get(), topicListDelegateAdapterProvider.get(), webinarListItemDelegateAdapterProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order; it adds no checks of its
   * own.
   */
  public static SpeakerDetailAdapterManager_Factory create(
      Provider<HeaderDelegateAdapter> headerDelegateAdapterProvider,
      Provider<SpeakerDetailHeaderDelegateAdapter> speakerDetailHeaderDelegateAdapterProvider,
      Provider<WebinarHorizontalListDelegateAdapter> webinarHorizontalListDelegateAdapterProvider,
      Provider<SpeakerProfileHorizontalListDelegateAdapter> doctorProfileHorizontalListDelegateAdapterProvider,
      Provider<TopicListDelegateAdapter> topicListDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    return new SpeakerDetailAdapterManager_Factory(headerDelegateAdapterProvider, speakerDetailHeaderDelegateAdapterProvider, webinarHorizontalListDelegateAdapterProvider, doctorProfileHorizontalListDelegateAdapterProvider, topicListDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
  }

  /**
   * Parameter order mirrors the SpeakerDetailAdapterManager constructor; since all six types
   * differ, a reordering on either side fails to compile rather than silently mixing adapters up.
   */
  public static SpeakerDetailAdapterManager newInstance(HeaderDelegateAdapter headerDelegateAdapter,
      SpeakerDetailHeaderDelegateAdapter speakerDetailHeaderDelegateAdapter,
      WebinarHorizontalListDelegateAdapter webinarHorizontalListDelegateAdapter,
      SpeakerProfileHorizontalListDelegateAdapter doctorProfileHorizontalListDelegateAdapter,
      TopicListDelegateAdapter topicListDelegateAdapter,
      WebinarListItemDelegateAdapter webinarListItemDelegateAdapter) {
    return new SpeakerDetailAdapterManager(headerDelegateAdapter, speakerDetailHeaderDelegateAdapter, webinarHorizontalListDelegateAdapter, doctorProfileHorizontalListDelegateAdapter, topicListDelegateAdapter, webinarListItemDelegateAdapter);
  }
}
