/*
 * Hands out one shared factory for KeeperMediaModelMapper. Its get builds a new mapper on each
 * call using the no-argument constructor.
 */
package com.qualetro.feature.composite.keeper.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KeeperMediaModelMapper_Factory implements Factory<KeeperMediaModelMapper> {
  @Override
  public KeeperMediaModelMapper get() {
    return newInstance();
  }

  public static KeeperMediaModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeeperMediaModelMapper newInstance() {
    return new KeeperMediaModelMapper();
  }

  /**
   * Created lazily on first access; class initialisation guarantees a single instance.
   */
  public static final class InstanceHolder {
    public static final KeeperMediaModelMapper_Factory INSTANCE = new KeeperMediaModelMapper_Factory();

    private InstanceHolder() {}
  }
}
