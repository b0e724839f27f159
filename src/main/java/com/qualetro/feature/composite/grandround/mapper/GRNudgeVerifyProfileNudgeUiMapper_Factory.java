/*
 * Produces GRNudgeVerifyProfileNudgeUiMapper instances from a no-argument constructor, so the
 * factory carries no state and create() returns one shared copy.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRNudgeVerifyProfileNudgeUiMapper_Factory implements Factory<GRNudgeVerifyProfileNudgeUiMapper> {
  @Override
  public GRNudgeVerifyProfileNudgeUiMapper get() {
    // Shared factory, yet each call still constructs a separate mapper through newInstance().
    return newInstance();
  }

  public static GRNudgeVerifyProfileNudgeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRNudgeVerifyProfileNudgeUiMapper newInstance() {
    return new GRNudgeVerifyProfileNudgeUiMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access through create().
     */
    static final GRNudgeVerifyProfileNudgeUiMapper_Factory INSTANCE = new GRNudgeVerifyProfileNudgeUiMapper_Factory();

    private InstanceHolder() {
    }
  }
}
