/*
 * Builds WebinarBottomSheetSpeakerDelegateAdapter objects, each wired to a
 * SpeakerListItemDelegateAdapter drawn from a provider at build time. create() wraps the provider
 * in a new factory, and get() resolves it and calls newInstance, which runs the adapter
 * constructor.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarBottomSheetSpeakerDelegateAdapter_Factory implements Factory<WebinarBottomSheetSpeakerDelegateAdapter> {
  /**
   * Kept unresolved so that the child adapter is fetched on each get() call rather than once, when
   * the factory is created.
   */
  private final Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider;

  public WebinarBottomSheetSpeakerDelegateAdapter_Factory(
      Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider) {
    this.speakerListItemDelegateAdapterProvider = speakerListItemDelegateAdapterProvider;
  }

  @Override
  public WebinarBottomSheetSpeakerDelegateAdapter get() {
    // Whether calls share one child adapter depends on the provider's binding, not on this
    // factory.
    return newInstance(speakerListItemDelegateAdapterProvider.get());
  }

  public static WebinarBottomSheetSpeakerDelegateAdapter_Factory create(
      Provider<SpeakerListItemDelegateAdapter> speakerListItemDelegateAdapterProvider) {
    return new WebinarBottomSheetSpeakerDelegateAdapter_Factory(speakerListItemDelegateAdapterProvider);
  }

  public static WebinarBottomSheetSpeakerDelegateAdapter newInstance(
      SpeakerListItemDelegateAdapter speakerListItemDelegateAdapter) {
    return new WebinarBottomSheetSpeakerDelegateAdapter(speakerListItemDelegateAdapter);
  }
}
