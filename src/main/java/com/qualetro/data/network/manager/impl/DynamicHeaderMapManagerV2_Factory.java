/*
 * Builds DynamicHeaderMapManagerV2 objects from a single SharedPrefManager dependency. The
 * provider stored by create is asked for a value on every get, and newInstance wraps the
 * constructor call.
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
public final class DynamicHeaderMapManagerV2_Factory implements Factory<DynamicHeaderMapManagerV2> {
  /**
   * This provider stays unresolved until get is called.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public DynamicHeaderMapManagerV2_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  public static DynamicHeaderMapManagerV2_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new DynamicHeaderMapManagerV2_Factory(sharedPrefManagerProvider);
  }

  public static DynamicHeaderMapManagerV2 newInstance(SharedPrefManager sharedPrefManager) {
    return new DynamicHeaderMapManagerV2(sharedPrefManager);
  }

  /**
   * The factory is unscoped, so there is no caching and each call constructs a new manager.
   */
  @Override
  public DynamicHeaderMapManagerV2 get() {
    return newInstance(sharedPrefManagerProvider.get());
  }
}
