/*
 * Provides the SimpleCache from ExoModule to Dagger. get() resolves the application Context, as
 * the ApplicationContext qualifier metadata indicates, and passes it with the module instance to
 * provideSimpleCache. The result is null-checked before it is returned.
 */
package com.qualetro.media.player.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoModule_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  private final ExoModule module;

  private final Provider<Context> contextProvider;

  public ExoModule_ProvideSimpleCacheFactory(ExoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleCache get() {
    // A new Context lookup and module call happen on every get(), so any reuse of the cache
    // depends on scoping applied outside this class.
    return provideSimpleCache(module, contextProvider.get());
  }

  public static ExoModule_ProvideSimpleCacheFactory create(ExoModule module,
      Provider<Context> contextProvider) {
    return new ExoModule_ProvideSimpleCacheFactory(module, contextProvider);
  }

  public static SimpleCache provideSimpleCache(ExoModule instance, Context context) {
    // A null SimpleCache is rejected here, so consumers of the cache never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleCache(context));
  }
}
