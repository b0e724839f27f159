/*
 * Registers DoctalkListingViewModel for view model lookup in two parts. BindsModule, in the view
 * model component, adds it to a map of ViewModel bindings keyed by its class. KeyModule, in the
 * activity-retained component, puts true under the same key in a key set that marks the class as
 * available. Both entries must name the same class for the view model to be found.
 */
package com.qualetro.feature.composite.doctalk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DoctalkListingViewModel.class
)
public final class DoctalkListingViewModel_HiltModules {
  /**
   * Private, so this holder of the two modules is never instantiated.
   */
  private DoctalkListingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DoctalkListingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DoctalkListingViewModel viewModel);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DoctalkListingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
