/*
 * Supplies SpeakerSectionHeaderDelegateAdapter instances through the Factory interface and builds
 * each one with the adapter's no-argument constructor.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeakerSectionHeaderDelegateAdapter_Factory implements Factory<SpeakerSectionHeaderDelegateAdapter> {
  @Override
  public SpeakerSectionHeaderDelegateAdapter get() {
    // Each call builds a new adapter, and nothing is cached between calls.
    return newInstance();
  }

  public static SpeakerSectionHeaderDelegateAdapter_Factory create() {
    // Returns the one shared factory held by InstanceHolder; the factory holds no state, so a
    // single copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SpeakerSectionHeaderDelegateAdapter newInstance() {
    return new SpeakerSectionHeaderDelegateAdapter();
  }

  public static final class InstanceHolder {
    public static final SpeakerSectionHeaderDelegateAdapter_Factory INSTANCE = new SpeakerSectionHeaderDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
