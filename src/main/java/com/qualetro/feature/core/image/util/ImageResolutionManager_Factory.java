/*
 * Provides ImageResolutionManager objects built from a SharedPrefManager resolved through a
 * provider.
 */
package com.qualetro.feature.core.image.util;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names the Singleton scope, but this factory keeps no instance: get()
 * constructs a new ImageResolutionManager on each call, so any one-per-component guarantee has to
 * come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageResolutionManager_Factory implements Factory<ImageResolutionManager> {
  private final Provider<SharedPrefManager> prefManagerProvider;

  public ImageResolutionManager_Factory(Provider<SharedPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ImageResolutionManager get() {
    return newInstance(prefManagerProvider.get());
  }

  public static ImageResolutionManager_Factory create(
      Provider<SharedPrefManager> prefManagerProvider) {
    return new ImageResolutionManager_Factory(prefManagerProvider);
  }

  public static ImageResolutionManager newInstance(SharedPrefManager prefManager) {
    return new ImageResolutionManager(prefManager);
  }
}
