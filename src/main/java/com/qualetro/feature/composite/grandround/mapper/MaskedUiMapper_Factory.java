/*
 * Supplies MaskedUiMapper instances to Dagger. The mapper takes no constructor arguments, so
 * create() hands out one shared factory from InstanceHolder, while get() still builds a new mapper
 * per call.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaskedUiMapper_Factory implements Factory<MaskedUiMapper> {
  @Override
  public MaskedUiMapper get() {
    return newInstance();
  }

  public static MaskedUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaskedUiMapper newInstance() {
    return new MaskedUiMapper();
  }

  public static final class InstanceHolder {
    static final MaskedUiMapper_Factory INSTANCE = new MaskedUiMapper_Factory();

    private InstanceHolder() {}
  }
}
