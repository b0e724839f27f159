/*
 * Builds GrPollDelegateAdapter instances for Dagger. The adapter takes no arguments, so the
 * factory holds no fields.
 */
package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrPollDelegateAdapter_Factory implements Factory<GrPollDelegateAdapter> {
  @Override
  public GrPollDelegateAdapter get() {
    return newInstance();
  }

  public static GrPollDelegateAdapter_Factory create() {
    // Returns the single shared factory rather than a new one, which works because the factory is
    // stateless. Each get() on it still creates a new adapter.
    return InstanceHolder.INSTANCE;
  }

  public static GrPollDelegateAdapter newInstance() {
    return new GrPollDelegateAdapter();
  }

  /**
   * Holder class: INSTANCE is created on first access to this class, and the JVM runs that class
   * initialisation once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    static final GrPollDelegateAdapter_Factory INSTANCE = new GrPollDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
