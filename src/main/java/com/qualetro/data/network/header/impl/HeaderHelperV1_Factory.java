/*
 * Builds HeaderHelperV1 objects from a SharedPrefManager and a DeviceConfigProvider. create stores
 * one provider for each dependency. Every get pulls a fresh value from both providers and hands
 * them to newInstance, which calls the constructor directly.
 */
package com.qualetro.data.network.header.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.network.DeviceConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderHelperV1_Factory implements Factory<HeaderHelperV1> {
  /**
   * Nothing is requested from this provider until get runs. The helper therefore receives whatever
   * instance the provider hands out at that moment.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<DeviceConfigProvider> deviceConfigProvider;

  public HeaderHelperV1_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<DeviceConfigProvider> deviceConfigProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.deviceConfigProvider = deviceConfigProvider;
  }

  public static HeaderHelperV1_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<DeviceConfigProvider> deviceConfigProvider) {
    return new HeaderHelperV1_Factory(sharedPrefManagerProvider, deviceConfigProvider);
  }

  /**
   * This is a direct construction path that skips the providers. The two parameters have distinct
   * types, so passing them in the wrong order fails to compile rather than swapping silently.
   */
  public static HeaderHelperV1 newInstance(SharedPrefManager sharedPrefManager,
      DeviceConfigProvider deviceConfigProvider) {
    return new HeaderHelperV1(sharedPrefManager, deviceConfigProvider);
  }

  /**
   * No scope value is recorded, so each call builds a separate HeaderHelperV1. Nothing here reuses
   * an earlier instance.
   */
  @Override
  public HeaderHelperV1 get() {
    return newInstance(sharedPrefManagerProvider.get(), deviceConfigProvider.get());
  }
}
