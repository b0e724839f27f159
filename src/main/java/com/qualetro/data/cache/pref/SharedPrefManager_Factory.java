/*
 * Builds a SharedPrefManager from the application context and a SharedPreferences. get() resolves
 * both through their providers, while newInstance takes them directly.
 */
package com.qualetro.data.cache.pref;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.qualetro.data.cache.pref.di.qualifiers.SharedPrefQualifier"})
@DaggerGenerated
public final class SharedPrefManager_Factory implements Factory<SharedPrefManager> {
  private final Provider<Context> contextProvider;

  // Per the qualifier metadata, this is the SharedPrefQualifier-marked preferences binding, not an
  // unqualified one.
  private final Provider<SharedPreferences> corePrefProvider;

  public SharedPrefManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> corePrefProvider) {
    this.contextProvider = contextProvider;
    this.corePrefProvider = corePrefProvider;
  }

  @Override
  public SharedPrefManager get() {
    // A new manager is built on every call, with the context fetched before the preferences.
    // Single-instance reuse under the Singleton scope has to come from whatever holds this
    // factory.
    return newInstance(contextProvider.get(), corePrefProvider.get());
  }

  public static SharedPrefManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> corePrefProvider) {
    return new SharedPrefManager_Factory(contextProvider, corePrefProvider);
  }

  public static SharedPrefManager newInstance(Context context, SharedPreferences corePref) {
    return new SharedPrefManager(context, corePref);
  }
}
