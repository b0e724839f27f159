/*
 * Produces GRNudgeType1BaseUiMapper instances, whose constructor takes no arguments, so create()
 * can hand out one field-less factory shared through InstanceHolder.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRNudgeType1BaseUiMapper_Factory implements Factory<GRNudgeType1BaseUiMapper> {
  @Override
  public GRNudgeType1BaseUiMapper get() {
    return newInstance();
  }

  public static GRNudgeType1BaseUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRNudgeType1BaseUiMapper newInstance() {
    // get() routes here, so every call yields a separate base mapper even though the factory is
    // shared.
    return new GRNudgeType1BaseUiMapper();
  }

  public static final class InstanceHolder {
    static final GRNudgeType1BaseUiMapper_Factory INSTANCE = new GRNudgeType1BaseUiMapper_Factory();

    private InstanceHolder() {
    }
  }
}
