/*
 * Registers CmeResultBottomSheetViewModel with Hilt's view model lookup in two halves. BindsModule
 * maps the class key to the ViewModel binding inside the ViewModelComponent. KeyModule puts the
 * same key into the key set held in the ActivityRetainedComponent. Both halves must use the same
 * class key for the lookup to succeed.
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
    topLevelClass = CmeResultBottomSheetViewModel.class
)
public final class CmeResultBottomSheetViewModel_HiltModules {
  private CmeResultBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CmeResultBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeResultBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmeResultBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself carries no meaning. Only the presence of the key in the key set
      // matters.
      return true;
    }
  }
}
