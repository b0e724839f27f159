/*
 * Builds GrandRoundHeroDelegateAdapter instances for Dagger. The adapter takes no arguments, so
 * the factory keeps no state.
 */
package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrandRoundHeroDelegateAdapter_Factory implements Factory<GrandRoundHeroDelegateAdapter> {
  @Override
  public GrandRoundHeroDelegateAdapter get() {
    return newInstance();
  }

  public static GrandRoundHeroDelegateAdapter_Factory create() {
    // Gives out the one shared factory held by InstanceHolder. Sharing is possible because the
    // factory has no fields, and each get() still returns a new adapter.
    return InstanceHolder.INSTANCE;
  }

  public static GrandRoundHeroDelegateAdapter newInstance() {
    return new GrandRoundHeroDelegateAdapter();
  }

  /**
   * Lazy holder: the JVM initialises INSTANCE once, on first access, with no explicit locking
   * needed.
   */
  public static final class InstanceHolder {
    static final GrandRoundHeroDelegateAdapter_Factory INSTANCE = new GrandRoundHeroDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
