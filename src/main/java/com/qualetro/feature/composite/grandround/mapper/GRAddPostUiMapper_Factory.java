/*
 * Dagger factory for GRAddPostUiMapper, whose only dependency is a SharedPrefManager. create()
 * wraps the provider, and get() resolves it and delegates to newInstance().
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRAddPostUiMapper_Factory implements Factory<GRAddPostUiMapper> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public GRAddPostUiMapper_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public GRAddPostUiMapper get() {
    // The preference manager is fetched from the provider on every call, so each mapper receives
    // whatever instance that binding supplies at that moment.
    return newInstance(sharedPrefManagerProvider.get());
  }

  public static GRAddPostUiMapper_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new GRAddPostUiMapper_Factory(sharedPrefManagerProvider);
  }

  public static GRAddPostUiMapper newInstance(SharedPrefManager sharedPrefManager) {
    return new GRAddPostUiMapper(sharedPrefManager);
  }
}
