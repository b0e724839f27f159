/*
 * Builds WebinarSpeakerListBottomSheetAdapterManager instances from two delegate adapters, one for
 * speaker list items and one for speaker section headers. The constructor or create stores a
 * provider for each. Every get draws one adapter from each provider, item first and header second,
 * and passes both to newInstance, which calls the manager's constructor.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.webinar.adapters.SpeakerListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.SpeakerSectionHeaderDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarSpeakerListBottomSheetAdapterManager_Factory implements Factory<WebinarSpeakerListBottomSheetAdapterManager> {
  private final Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider;

  private final Provider<SpeakerSectionHeaderDelegateAdapter> speakerSectionHeaderDelegateAdapterProvider;

  /**
   * Stores both providers without calling them, so adapters are only created or fetched when get
   * runs.
   */
  public WebinarSpeakerListBottomSheetAdapterManager_Factory(
      Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider,
      Provider<SpeakerSectionHeaderDelegateAdapter> speakerSectionHeaderDelegateAdapterProvider) {
    this.speakerListItemDelegateAdapterProvider = speakerListItemDelegateAdapterProvider;
    this.speakerSectionHeaderDelegateAdapterProvider = speakerSectionHeaderDelegateAdapterProvider;
  }

  /**
   * Each call invokes both providers exactly once and returns a new manager, so two callers of get
   * never receive the same manager object.
   */
  @Override
  public WebinarSpeakerListBottomSheetAdapterManager get() {
    return newInstance(speakerListItemDelegateAdapterProvider.get(), speakerSectionHeaderDelegateAdapterProvider.get());
  }

  public static WebinarSpeakerListBottomSheetAdapterManager_Factory create(
      Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider,
      Provider<SpeakerSectionHeaderDelegateAdapter> speakerSectionHeaderDelegateAdapterProvider) {
    return new WebinarSpeakerListBottomSheetAdapterManager_Factory(speakerListItemDelegateAdapterProvider, speakerSectionHeaderDelegateAdapterProvider);
  }

  /**
   * Builds the manager from adapters already in hand; the parameter order, item then header,
   * matches the manager's constructor.
   */
  public static WebinarSpeakerListBottomSheetAdapterManager newInstance(
      SpeakerListItemDelegateAdapter speakerListItemDelegateAdapter,
      SpeakerSectionHeaderDelegateAdapter speakerSectionHeaderDelegateAdapter) {
    return new WebinarSpeakerListBottomSheetAdapterManager(speakerListItemDelegateAdapter, speakerSectionHeaderDelegateAdapter);
  }
}
