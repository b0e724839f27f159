/*
 * Supplies GRDocTalkVideoAdapterClickUseCase objects through a factory with no dependencies: get
 * calls newInstance, which uses the no-argument constructor, so every call returns a fresh object.
 */
package com.qualetro.feature.composite.grandround.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRDocTalkVideoAdapterClickUseCase_Factory implements Factory<GRDocTalkVideoAdapterClickUseCase> {
  @Override
  public GRDocTalkVideoAdapterClickUseCase get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from InstanceHolder instead of allocating a new one. Keeping it
   * in a nested class defers its creation until create first reads it.
   */
  public static GRDocTalkVideoAdapterClickUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRDocTalkVideoAdapterClickUseCase newInstance() {
    return new GRDocTalkVideoAdapterClickUseCase();
  }

  public static final class InstanceHolder {
    public static final GRDocTalkVideoAdapterClickUseCase_Factory INSTANCE = new GRDocTalkVideoAdapterClickUseCase_Factory();

    private InstanceHolder() {}
  }
}
