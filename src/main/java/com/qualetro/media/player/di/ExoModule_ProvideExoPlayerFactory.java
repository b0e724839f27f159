/*
 * Exposes ExoModule's provideExoPlayer as a Dagger Factory. get() pulls a Context and a
 * LoadControl from their providers, then the static helper invokes the module and null-checks the
 * player it returns. The qualifier metadata shows that the Context is the one bound under Hilt's
 * ApplicationContext qualifier.
 */
package com.qualetro.media.player.di;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;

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
public final class ExoModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final ExoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoadControl> loadControlProvider;

  public ExoModule_ProvideExoPlayerFactory(ExoModule module, Provider<Context> contextProvider,
      Provider<LoadControl> loadControlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loadControlProvider = loadControlProvider;
  }

  @Override
  public ExoPlayer get() {
    // Context is resolved before LoadControl. If either provider throws, the module method is
    // never invoked.
    return provideExoPlayer(module, contextProvider.get(), loadControlProvider.get());
  }

  public static ExoModule_ProvideExoPlayerFactory create(ExoModule module,
      Provider<Context> contextProvider, Provider<LoadControl> loadControlProvider) {
    return new ExoModule_ProvideExoPlayerFactory(module, contextProvider, loadControlProvider);
  }

  public static ExoPlayer provideExoPlayer(ExoModule instance, Context context,
      LoadControl loadControl) {
    // Any caller holding the module and resolved arguments can use this helper without a factory
    // object, and it applies the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context, loadControl));
  }
}
