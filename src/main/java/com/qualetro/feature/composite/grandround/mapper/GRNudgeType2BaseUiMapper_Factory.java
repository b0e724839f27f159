/*
 * Produces GRNudgeType2BaseUiMapper instances from a no-argument constructor; since the factory
 * needs no fields, create() returns a single copy from InstanceHolder.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRNudgeType2BaseUiMapper_Factory implements Factory<GRNudgeType2BaseUiMapper> {
  @Override
  public GRNudgeType2BaseUiMapper get() {
    return newInstance();
  }

  public static GRNudgeType2BaseUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRNudgeType2BaseUiMapper newInstance() {
    return new GRNudgeType2BaseUiMapper();
  }

  /**
   * INSTANCE is initialized once, on first access through create(), under the JVM's
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    static final GRNudgeType2BaseUiMapper_Factory INSTANCE = new GRNudgeType2BaseUiMapper_Factory();

    private InstanceHolder() {
    }
  }
}
