/*
 * Supplies the AppDatabase by calling DataModule's provideAppDatabase with the application context
 * taken from the injected provider.
 */
package com.qualetro.data.cache.db.di;

import android.content.Context;

import com.qualetro.data.cache.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final Provider<Context> appProvider;

  public DataModule_ProvideAppDatabaseFactory(DataModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call reads the context provider and asks the module again. The factory keeps no
    // instance, so reuse under the Singleton scope depends on whatever wraps it.
    return provideAppDatabase(module, appProvider.get());
  }

  public static DataModule_ProvideAppDatabaseFactory create(DataModule module,
      Provider<Context> appProvider) {
    return new DataModule_ProvideAppDatabaseFactory(module, appProvider);
  }

  public static AppDatabase provideAppDatabase(DataModule instance, Context app) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(app));
  }
}
