/*
 * Supplies AboutChannelDelegateAdapter to Dagger through the Factory interface. The adapter takes
 * no dependencies, so get() builds a fresh instance on every call, and create() always returns one
 * shared factory.
 */
package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutChannelDelegateAdapter_Factory implements Factory<AboutChannelDelegateAdapter> {
  @Override
  public AboutChannelDelegateAdapter get() {
    return newInstance();
  }

  public static AboutChannelDelegateAdapter_Factory create() {
    // The holder class is initialised by the JVM on first access, so the shared factory is built
    // once, lazily and thread-safely; sharing it is harmless because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static AboutChannelDelegateAdapter newInstance() {
    return new AboutChannelDelegateAdapter();
  }

  public static final class InstanceHolder {
    static final AboutChannelDelegateAdapter_Factory INSTANCE = new AboutChannelDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
