/*
 * Declares two Hilt modules for CmeDashboardFragmentViewModel. KeyModule adds its class key to the
 * key set in the activity-retained component. BindsModule maps that same class key to the
 * ViewModel instance in the ViewModel component.
 */
package com.qualetro.feature.composite.cme.viewmodels;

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
    topLevelClass = CmeDashboardFragmentViewModel.class
)
public final class CmeDashboardFragmentViewModel_HiltModules {
  private CmeDashboardFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmeDashboardFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the value true just fills the key-set entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete ViewModel as a ViewModel map entry, under the same class key that
     * KeyModule puts in the key set.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CmeDashboardFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeDashboardFragmentViewModel viewModel);
  }
}
