/*
 * Supplies ConfigRepositoryImpl instances to Dagger through a factory with no dependencies.
 * create() hands out one shared factory, while get() and newInstance() build a new repository on
 * every call.
 */
package com.qualetro.data.config.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  @Override
  public ConfigRepositoryImpl get() {
    return newInstance();
  }

  public static ConfigRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigRepositoryImpl newInstance() {
    return new ConfigRepositoryImpl();
  }

  /**
   * Class initialisation runs once, even under concurrent calls, so the shared factory is built
   * lazily on the first create() without locking.
   */
  public static final class InstanceHolder {
    static final ConfigRepositoryImpl_Factory INSTANCE = new ConfigRepositoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
