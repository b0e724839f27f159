/*
 * Supplies DCSplashVM instances to Dagger. get() delegates to newInstance(), which calls the
 * no-argument constructor, and create() hands out one shared factory.
 */
package com.qualetro.mychat.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DCSplashVM_Factory implements Factory<DCSplashVM> {
  @Override
  public DCSplashVM get() {
    return newInstance();
  }

  public static DCSplashVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DCSplashVM newInstance() {
    return new DCSplashVM();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder. The factory holds no state, so one
     * instance serves every caller.
     */
    public static final DCSplashVM_Factory INSTANCE = new DCSplashVM_Factory();

    private InstanceHolder() {
    }
  }
}
