/*
 * Supplies GRFeedAudioAdapterClickUseCase objects, which take no dependencies, through one shared
 * factory with no fields.
 */
package com.qualetro.feature.composite.grandround.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRFeedAudioAdapterClickUseCase_Factory implements Factory<GRFeedAudioAdapterClickUseCase> {
  @Override
  public GRFeedAudioAdapterClickUseCase get() {
    // Only the factory is shared; every get() still builds a new use case.
    return newInstance();
  }

  public static GRFeedAudioAdapterClickUseCase_Factory create() {
    // Returns the same holder instance every time instead of allocating, since a factory with no
    // fields needs only one copy.
    return InstanceHolder.INSTANCE;
  }

  public static GRFeedAudioAdapterClickUseCase newInstance() {
    return new GRFeedAudioAdapterClickUseCase();
  }

  // The JVM initialises this nested class only on the first read of INSTANCE, so the single
  // factory is created lazily and exactly once, even under concurrent first calls, without
  // locking.
  public static final class InstanceHolder {
    public static final GRFeedAudioAdapterClickUseCase_Factory INSTANCE = new GRFeedAudioAdapterClickUseCase_Factory();

    private InstanceHolder() {}
  }
}
