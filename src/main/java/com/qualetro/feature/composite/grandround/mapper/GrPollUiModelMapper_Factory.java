/*
 * Supplies GrPollUiModelMapper instances to Dagger. The mapper needs no dependencies, so the
 * factory holds no state and one shared factory serves every caller.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrPollUiModelMapper_Factory implements Factory<GrPollUiModelMapper> {
  @Override
  public GrPollUiModelMapper get() {
    return newInstance();
  }

  public static GrPollUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GrPollUiModelMapper newInstance() {
    return new GrPollUiModelMapper();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which the first create()
   * triggers. The JVM performs that initialization once, under its own lock.
   */
  public static final class InstanceHolder {
    static final GrPollUiModelMapper_Factory INSTANCE = new GrPollUiModelMapper_Factory();

    private InstanceHolder() {}
  }
}
