/*
 * Makes GRFilterViewModel obtainable through Hilt's view-model factory using two modules that
 * share one class key. KeyModule adds the class to the key set held by the activity-retained
 * component, which marks it as a class Hilt builds. BindsModule, in the view-model component, maps
 * that same key to the injected instance.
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
    topLevelClass = GRFilterViewModel.class
)
public final class GRFilterViewModel_HiltModules {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private GRFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GRFilterViewModel.class)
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
     * Dagger resolves GRFilterViewModel from its own binding and exposes it as ViewModel, so the
     * method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GRFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GRFilterViewModel viewModel);
  }
}
