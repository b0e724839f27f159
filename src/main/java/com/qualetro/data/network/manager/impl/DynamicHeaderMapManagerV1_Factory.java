/*
 * Creates DynamicHeaderMapManagerV1 objects whose only dependency is a SharedPrefManager. create
 * captures the provider once, and get fetches from it on each call. newInstance takes a ready
 * instance instead of a provider.
 */
package com.qualetro.data.network.manager.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicHeaderMapManagerV1_Factory implements Factory<DynamicHeaderMapManagerV1> {
  /**
   * No SharedPrefManager is requested while the factory itself is being built, only when get runs.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public DynamicHeaderMapManagerV1_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static DynamicHeaderMapManagerV1_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new DynamicHeaderMapManagerV1_Factory(sharedPrefManagerProvider);
  }

  public static DynamicHeaderMapManagerV1 newInstance(SharedPrefManager sharedPrefManager) {
    return new DynamicHeaderMapManagerV1(sharedPrefManager);
  }

  /**
   * Each call returns a separate manager. They may still share one SharedPrefManager if that
   * provider reuses its value.
   */
  @Override
  public DynamicHeaderMapManagerV1 get() {
    return newInstance(sharedPrefManagerProvider.get());
  }
}
