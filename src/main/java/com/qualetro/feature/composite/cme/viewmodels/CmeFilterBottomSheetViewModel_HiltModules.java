/*
 * Makes CmeFilterBottomSheetViewModel available to Hilt's ViewModel lookup through two Dagger
 * modules. BindsModule adds the instance to the ViewModel map in ViewModelComponent. KeyModule
 * adds the class to the key set in ActivityRetainedComponent. Both entries use the same lazy class
 * key, so they must stay in step.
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

@OriginatingElement(topLevelClass = CmeFilterBottomSheetViewModel.class)
public final class CmeFilterBottomSheetViewModel_HiltModules {
  private CmeFilterBottomSheetViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Any request for this class's key in the ViewModel map is answered with the injected
     * instance, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CmeFilterBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeFilterBottomSheetViewModel cmeFilterBottomSheetViewModel);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning; the presence of the class key in the key set is what
     * counts.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CmeFilterBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
