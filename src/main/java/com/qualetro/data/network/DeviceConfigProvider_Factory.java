/*
 * Builds DeviceConfigProvider objects for Dagger from a SharedPrefManager supplied through a
 * provider. get() asks that provider for a manager and passes it to newInstance(), which code
 * outside Dagger can also call. The Singleton scope metadata records the binding's scope, but this
 * class itself keeps no instance.
 */
package com.qualetro.data.network;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceConfigProvider_Factory implements Factory<DeviceConfigProvider> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public DeviceConfigProvider_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public DeviceConfigProvider get() {
    // The manager is fetched here on each call, not when the factory is built, and a new
    // DeviceConfigProvider is returned every time.
    return newInstance(sharedPrefManagerProvider.get());
  }

  public static DeviceConfigProvider_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new DeviceConfigProvider_Factory(sharedPrefManagerProvider);
  }

  public static DeviceConfigProvider newInstance(SharedPrefManager sharedPrefManager) {
    return new DeviceConfigProvider(sharedPrefManager);
  }
}
