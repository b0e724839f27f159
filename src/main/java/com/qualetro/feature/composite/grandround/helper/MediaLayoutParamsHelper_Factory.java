/*
 * Builds MediaLayoutParamsHelper objects from an application Context and a SharedPrefManager,
 * asking both providers for fresh values on every get().
 */
package com.qualetro.feature.composite.grandround.helper;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier listed here marks the Context dependency as the application context binding, not
 * any activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MediaLayoutParamsHelper_Factory implements Factory<MediaLayoutParamsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  public MediaLayoutParamsHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Each call constructs a new helper; reusing one instance has to come from a scope applied where
   * this factory is used.
   */
  @Override
  public MediaLayoutParamsHelper get() {
    return newInstance(contextProvider.get(), prefManagerProvider.get());
  }

  public static MediaLayoutParamsHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    return new MediaLayoutParamsHelper_Factory(contextProvider, prefManagerProvider);
  }

  /**
   * Static path that skips the providers, for when both the context and the preference manager are
   * already in hand.
   */
  public static MediaLayoutParamsHelper newInstance(Context context,
      SharedPrefManager prefManager) {
    return new MediaLayoutParamsHelper(context, prefManager);
  }
}
