/*
 * Supplies the SharedPreferences by calling DataModule's provideCoreSharedPref with the
 * application context.
 */
package com.qualetro.data.cache.pref.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped. Each get() calls the module method
 * again rather than reusing an earlier result.
 */
@ScopeMetadata
@QualifierMetadata({"com.qualetro.data.cache.pref.di.qualifiers.SharedPrefQualifier", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class DataModule_ProvideCoreSharedPrefFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideCoreSharedPrefFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCoreSharedPref(module, contextProvider.get());
  }

  public static DataModule_ProvideCoreSharedPrefFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideCoreSharedPrefFactory(module, contextProvider);
  }

  public static SharedPreferences provideCoreSharedPref(DataModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // whatever injects the preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreSharedPref(context));
  }
}
