/*
 * Registers GRViewModel with Hilt's view-model lookup under one class key in two places.
 * KeyModule, in the activity-retained component, adds that key to the set of classes Hilt may
 * build. BindsModule, in the view-model component, maps the key to the GRViewModel instance, typed
 * as ViewModel.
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
    topLevelClass = GRViewModel.class
)
public final class GRViewModel_HiltModules {
  /**
   * A holder for the nested modules only; it is never created.
   */
  private GRViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GRViewModel.class)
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
     * No body is needed: Dagger supplies GRViewModel through GRViewModel_Factory and stores it in
     * the view-model map as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GRViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GRViewModel viewModel);
  }
}
