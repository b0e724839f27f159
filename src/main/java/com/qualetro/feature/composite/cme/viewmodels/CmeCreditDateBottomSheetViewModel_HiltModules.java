/*
 * Registers CmeCreditDateBottomSheetViewModel with Hilt's ViewModel lookup. BindsModule, in
 * ViewModelComponent, binds the instance into the class-keyed ViewModel map. KeyModule, in
 * ActivityRetainedComponent, adds the class key to the key set, so the bottom-sheet ViewModel can
 * be recognised before its component exists.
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
    topLevelClass = CmeCreditDateBottomSheetViewModel.class
)
public final class CmeCreditDateBottomSheetViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private CmeCreditDateBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CmeCreditDateBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeCreditDateBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmeCreditDateBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true, because only the key's presence in the set is used.
      return true;
    }
  }
}
