/*
 * Supplies NotifyMeDelegateAdapter objects through one shared factory with no dependencies.
 * create() returns the holder's instance, and each get() constructs a new adapter by way of
 * newInstance().
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotifyMeDelegateAdapter_Factory implements Factory<NotifyMeDelegateAdapter> {
  @Override
  public NotifyMeDelegateAdapter get() {
    return newInstance();
  }

  public static NotifyMeDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotifyMeDelegateAdapter newInstance() {
    return new NotifyMeDelegateAdapter();
  }

  /**
   * The JVM builds INSTANCE on first access to this holder, once per class loader.
   */
  public static final class InstanceHolder {
    public static final NotifyMeDelegateAdapter_Factory INSTANCE = new NotifyMeDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
