/*
 * Wraps ExoModule's loadControl method as a Dagger Factory whose only dependency is the module
 * instance. get() delegates to the static helper, which null-checks the result.
 */
package com.qualetro.media.player.di;

import com.google.android.exoplayer2.LoadControl;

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
public final class ExoModule_LoadControlFactory implements Factory<LoadControl> {
  private final ExoModule module;

  public ExoModule_LoadControlFactory(ExoModule module) {
    this.module = module;
  }

  @Override
  public LoadControl get() {
    return loadControl(module);
  }

  public static ExoModule_LoadControlFactory create(ExoModule module) {
    return new ExoModule_LoadControlFactory(module);
  }

  public static LoadControl loadControl(ExoModule instance) {
    // A null LoadControl from the module stops here with a NullPointerException instead of
    // reaching the player.
    return Preconditions.checkNotNullFromProvides(instance.loadControl());
  }
}
