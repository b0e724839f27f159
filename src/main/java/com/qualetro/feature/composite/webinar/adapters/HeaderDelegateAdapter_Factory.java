/*
 * Supplies HeaderDelegateAdapter objects through a single stateless factory. create() returns the
 * shared holder instance, and every get() builds a new adapter through newInstance(), which takes
 * no arguments.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderDelegateAdapter_Factory implements Factory<HeaderDelegateAdapter> {
  @Override
  public HeaderDelegateAdapter get() {
    return newInstance();
  }

  public static HeaderDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderDelegateAdapter newInstance() {
    return new HeaderDelegateAdapter();
  }

  /**
   * Keeping INSTANCE in a nested class delays its creation until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final HeaderDelegateAdapter_Factory INSTANCE = new HeaderDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
