/*
 * Supplies PollDelegateAdapter objects from a dependency-free singleton factory. create() always
 * yields the same holder instance, and every get() makes a new adapter through newInstance().
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollDelegateAdapter_Factory implements Factory<PollDelegateAdapter> {
  @Override
  public PollDelegateAdapter get() {
    return newInstance();
  }

  public static PollDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollDelegateAdapter newInstance() {
    return new PollDelegateAdapter();
  }

  /**
   * This is a lazy holder: INSTANCE is set up only when create() first reads it.
   */
  public static final class InstanceHolder {
    public static final PollDelegateAdapter_Factory INSTANCE = new PollDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
