/*
 * Supplies KeeperMediaDataModelMapper objects through one shared, stateless factory. get and
 * newInstance each build a fresh mapper because the mapper's constructor takes no arguments.
 */
package com.qualetro.feature.composite.keeper.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KeeperMediaDataModelMapper_Factory implements Factory<KeeperMediaDataModelMapper> {
  @Override
  public KeeperMediaDataModelMapper get() {
    return newInstance();
  }

  public static KeeperMediaDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeeperMediaDataModelMapper newInstance() {
    return new KeeperMediaDataModelMapper();
  }

  /**
   * The shared factory is built when create first touches this holder, and the JVM's class
   * initialisation runs that only once.
   */
  public static final class InstanceHolder {
    public static final KeeperMediaDataModelMapper_Factory INSTANCE = new KeeperMediaDataModelMapper_Factory();

    private InstanceHolder() {}
  }
}
