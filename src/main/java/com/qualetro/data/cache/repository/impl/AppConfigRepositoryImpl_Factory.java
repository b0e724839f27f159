/*
 * Creates an AppConfigRepositoryImpl around a SharedPrefManager drawn from its provider.
 */
package com.qualetro.data.cache.repository.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get() constructs a fresh repository. The manager it wraps may
 * still be shared if that manager's own binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigRepositoryImpl_Factory implements Factory<AppConfigRepositoryImpl> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public AppConfigRepositoryImpl_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public AppConfigRepositoryImpl get() {
    return newInstance(sharedPrefManagerProvider.get());
  }

  public static AppConfigRepositoryImpl_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new AppConfigRepositoryImpl_Factory(sharedPrefManagerProvider);
  }

  /**
   * Builds the repository from a manager the caller already holds, without touching the provider.
   */
  public static AppConfigRepositoryImpl newInstance(SharedPrefManager sharedPrefManager) {
    return new AppConfigRepositoryImpl(sharedPrefManager);
  }
}
