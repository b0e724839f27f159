/*
 * Builds WebinarSpeakerListAdapterManager instances that depend on a single
 * SpeakerListItemDelegateAdapter. The constructor or create stores the provider, and each get asks
 * it for an adapter and passes that adapter to newInstance, which calls the manager's constructor.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.webinar.adapters.SpeakerListItemDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarSpeakerListAdapterManager_Factory implements Factory<WebinarSpeakerListAdapterManager> {
  private final Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider;

  public WebinarSpeakerListAdapterManager_Factory(
      Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider) {
    this.speakerListItemDelegateAdapterProvider = speakerListItemDelegateAdapterProvider;
  }

  /**
   * Returns a new manager on every call; the adapter is drawn from the provider each time, so
   * whether managers share one depends on that provider.
   */
  @Override
  public WebinarSpeakerListAdapterManager get() {
    return newInstance(speakerListItemDelegateAdapterProvider.get());
  }

  public static WebinarSpeakerListAdapterManager_Factory create(
      Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider) {
    return new WebinarSpeakerListAdapterManager_Factory(speakerListItemDelegateAdapterProvider);
  }

  /**
   * Skips the provider for callers that already hold an adapter.
   */
  public static WebinarSpeakerListAdapterManager newInstance(
      SpeakerListItemDelegateAdapter speakerListItemDelegateAdapter) {
    return new WebinarSpeakerListAdapterManager(speakerListItemDelegateAdapter);
  }
}
