/*
 * Builds a SharedPrefMigrationUseCase from three providers: the core SharedPreferences, a
 * SharedPrefManager and an application-qualified Context. Each get() call resolves the Context at
 * once. The two preference providers are wrapped in DoubleCheck lazies instead, so neither is
 * fetched until the use case first reads it. The scope metadata is empty, which marks the binding
 * as unscoped, and every get() builds a new use case with new lazy wrappers.
 */
package com.qualetro.domain.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.qualetro.data.cache.pref.di.qualifiers.SharedPrefQualifier", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class SharedPrefMigrationUseCase_Factory implements Factory<SharedPrefMigrationUseCase> {
  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<Context> contextProvider;

  public SharedPrefMigrationUseCase_Factory(
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<Context> contextProvider) {
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefMigrationUseCase get() {
    // DoubleCheck.lazy calls its provider at most once per Lazy and caches the value, so repeated
    // reads inside one use case share an instance, while the next get() call starts new caches.
    return newInstance(DoubleCheck.lazy(coreSharedPreferencesProvider), DoubleCheck.lazy(sharedPrefManagerProvider), contextProvider.get());
  }

  public static SharedPrefMigrationUseCase_Factory create(
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider, Provider<Context> contextProvider) {
    return new SharedPrefMigrationUseCase_Factory(coreSharedPreferencesProvider, sharedPrefManagerProvider, contextProvider);
  }

  public static SharedPrefMigrationUseCase newInstance(
      Lazy<SharedPreferences> coreSharedPreferences, Lazy<SharedPrefManager> sharedPrefManager,
      Context context) {
    return new SharedPrefMigrationUseCase(coreSharedPreferences, sharedPrefManager, context);
  }
}
