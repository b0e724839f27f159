/*
 * Creates TokenManagerV2 objects for Dagger, taking a SharedPrefManager from its provider on each
 * get() and passing it to newInstance, which calls the constructor directly.
 */
package com.qualetro.data.network.manager;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenManagerV2_Factory implements Factory<TokenManagerV2> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public TokenManagerV2_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public TokenManagerV2 get() {
    // The provider is queried on every call, and each call constructs a new TokenManagerV2.
    return newInstance(sharedPrefManagerProvider.get());
  }

  public static TokenManagerV2_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new TokenManagerV2_Factory(sharedPrefManagerProvider);
  }

  public static TokenManagerV2 newInstance(SharedPrefManager sharedPrefManager) {
    return new TokenManagerV2(sharedPrefManager);
  }
}
