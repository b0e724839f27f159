/*
 * Registers CmeAllTabListFragmentViewModel with Hilt's ViewModel lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the instance into the map of ViewModels keyed by class.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set, so
 * the class can be recognised before any ViewModel component exists.
 */
package com.qualetro.feature.composite.cme.viewmodels;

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
    topLevelClass = CmeAllTabListFragmentViewModel.class
)
public final class CmeAllTabListFragmentViewModel_HiltModules {
  /**
   * Private so the holder of the two modules is never instantiated.
   */
  private CmeAllTabListFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CmeAllTabListFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeAllTabListFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmeAllTabListFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters for the key set; the value is a constant true.
      return true;
    }
  }
}
