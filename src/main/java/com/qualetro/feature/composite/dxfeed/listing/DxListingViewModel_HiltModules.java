/*
 * Registers DxListingViewModel with Hilt's view model support through two modules. BindsModule,
 * installed in the view model component, puts the view model into the HiltViewModelMap keyed by
 * its class. KeyModule, installed in the activity-retained component, adds the same class key with
 * the value true to the key set, marking the class as one Hilt can build.
 */
package com.qualetro.feature.composite.dxfeed.listing;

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
    topLevelClass = DxListingViewModel.class
)
public final class DxListingViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, so the class only groups the two modules.
   */
  private DxListingViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DxListingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DxListingViewModel viewModel);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DxListingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
