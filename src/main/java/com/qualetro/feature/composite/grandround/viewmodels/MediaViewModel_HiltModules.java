/*
 * Lets Hilt's view-model factory create MediaViewModel. KeyModule puts the class key into the key
 * set in the activity-retained component, which marks the class as one Hilt provides. BindsModule,
 * in the view-model component, binds the same key to the injected MediaViewModel as a ViewModel.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MediaViewModel.class
)
public final class MediaViewModel_HiltModules {
  /**
   * Only groups the two modules and is never instantiated.
   */
  private MediaViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger obtains MediaViewModel from its own binding and returns it as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaViewModel viewModel);
  }
}
