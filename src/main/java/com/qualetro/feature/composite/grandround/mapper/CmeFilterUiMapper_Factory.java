/*
 * Dagger factory for CmeFilterUiMapper, which takes no dependencies, so one shared factory
 * instance serves every request.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeFilterUiMapper_Factory implements Factory<CmeFilterUiMapper> {
  @Override
  public CmeFilterUiMapper get() {
    // Only the factory is shared; each call still constructs a fresh mapper.
    return newInstance();
  }

  public static CmeFilterUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeFilterUiMapper newInstance() {
    return new CmeFilterUiMapper();
  }

  /**
   * Its static field is created when create() first reads it, and class initialization runs once,
   * so create() keeps returning that same factory.
   */
  public static final class InstanceHolder {
    static final CmeFilterUiMapper_Factory INSTANCE = new CmeFilterUiMapper_Factory();

    private InstanceHolder() {}
  }
}
