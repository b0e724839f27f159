/*
 * Supplies GRWebinarVideoAdapterClickUseCase, which takes no dependencies. create() always returns
 * one shared factory from a holder class, and get() builds a new use case each time.
 */
package com.qualetro.feature.composite.grandround.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRWebinarVideoAdapterClickUseCase_Factory implements Factory<GRWebinarVideoAdapterClickUseCase> {
  @Override
  public GRWebinarVideoAdapterClickUseCase get() {
    return newInstance();
  }

  public static GRWebinarVideoAdapterClickUseCase_Factory create() {
    // The JVM initializes InstanceHolder once, on first access, so INSTANCE is created lazily and
    // shared by every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static GRWebinarVideoAdapterClickUseCase newInstance() {
    return new GRWebinarVideoAdapterClickUseCase();
  }

  public static final class InstanceHolder {
    public static final GRWebinarVideoAdapterClickUseCase_Factory INSTANCE = new GRWebinarVideoAdapterClickUseCase_Factory();

    private InstanceHolder() {}
  }
}
