/*
 * Supplies GRFeedVideoAdapterClickUseCase objects, which take no dependencies, through one shared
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
public final class GRFeedVideoAdapterClickUseCase_Factory implements Factory<GRFeedVideoAdapterClickUseCase> {
  @Override
  public GRFeedVideoAdapterClickUseCase get() {
    // The factory is shared, but each call still constructs a separate use case.
    return newInstance();
  }

  public static GRFeedVideoAdapterClickUseCase_Factory create() {
    // Hands back the single holder instance rather than a new factory, because there is no
    // per-factory state to keep apart.
    return InstanceHolder.INSTANCE;
  }

  public static GRFeedVideoAdapterClickUseCase newInstance() {
    return new GRFeedVideoAdapterClickUseCase();
  }

  // Loading this nested class on the first read of INSTANCE makes the JVM create the factory
  // lazily and only once, with no explicit locking.
  public static final class InstanceHolder {
    public static final GRFeedVideoAdapterClickUseCase_Factory INSTANCE = new GRFeedVideoAdapterClickUseCase_Factory();

    private InstanceHolder() {}
  }
}
