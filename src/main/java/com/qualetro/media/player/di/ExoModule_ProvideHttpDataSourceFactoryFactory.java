/*
 * Turns ExoModule's provideHttpDataSourceFactory into a Dagger Factory. The method has no
 * parameters, so the module is the only stored state.
 */
package com.qualetro.media.player.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoModule_ProvideHttpDataSourceFactoryFactory implements Factory<DefaultHttpDataSource.Factory> {
  private final ExoModule module;

  public ExoModule_ProvideHttpDataSourceFactoryFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public DefaultHttpDataSource.Factory get() {
    return provideHttpDataSourceFactory(module);
  }

  public static ExoModule_ProvideHttpDataSourceFactoryFactory create(ExoModule module) {
    return new ExoModule_ProvideHttpDataSourceFactoryFactory(module);
  }

  public static DefaultHttpDataSource.Factory provideHttpDataSourceFactory(ExoModule instance) {
    // The returned DefaultHttpDataSource.Factory is null-checked. A null from the module fails
    // here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory());
  }
}
