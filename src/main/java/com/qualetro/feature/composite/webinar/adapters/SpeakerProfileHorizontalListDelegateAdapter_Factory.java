/*
 * Builds SpeakerProfileHorizontalListDelegateAdapter objects that are given a source of
 * SpeakerProfileItemCardDelegateAdapter objects instead of a single card adapter. The provider is
 * stored once and passed through unresolved on every get(), so the list adapter decides when, and
 * how many, card adapters to obtain.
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
public final class SpeakerProfileHorizontalListDelegateAdapter_Factory implements Factory<SpeakerProfileHorizontalListDelegateAdapter> {
  private final Provider<SpeakerProfileItemCardDelegateAdapter> speakerProfileItemCardDelegateAdapterProvider;

  public SpeakerProfileHorizontalListDelegateAdapter_Factory(
      Provider<SpeakerProfileItemCardDelegateAdapter> speakerProfileItemCardDelegateAdapterProvider) {
    this.speakerProfileItemCardDelegateAdapterProvider = speakerProfileItemCardDelegateAdapterProvider;
  }

  @Override
  public SpeakerProfileHorizontalListDelegateAdapter get() {
    // No card adapter is built here. If the provider is
    // SpeakerProfileItemCardDelegateAdapter_Factory, each later get() on it by the list adapter
    // creates a new card adapter.
    return newInstance(speakerProfileItemCardDelegateAdapterProvider);
  }

  public static SpeakerProfileHorizontalListDelegateAdapter_Factory create(
      Provider<SpeakerProfileItemCardDelegateAdapter> speakerProfileItemCardDelegateAdapterProvider) {
    return new SpeakerProfileHorizontalListDelegateAdapter_Factory(speakerProfileItemCardDelegateAdapterProvider);
  }

  public static SpeakerProfileHorizontalListDelegateAdapter newInstance(
      javax.inject.Provider<SpeakerProfileItemCardDelegateAdapter> speakerProfileItemCardDelegateAdapterProvider) {
    return new SpeakerProfileHorizontalListDelegateAdapter(speakerProfileItemCardDelegateAdapterProvider);
  }
}
