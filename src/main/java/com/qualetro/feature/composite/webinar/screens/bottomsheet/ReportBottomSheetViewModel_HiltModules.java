/*
 * Registers ReportBottomSheetViewModel with Hilt's view model lookup through two Dagger modules
 * that share the same lazy class key. BindsModule is installed in ViewModelComponent and puts the
 * view model into the map Hilt reads when it builds view models. KeyModule is installed in
 * ActivityRetainedComponent and adds a true entry to the key set for the same class. Both keys
 * have to name the same class for the two entries to match.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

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
    topLevelClass = ReportBottomSheetViewModel.class
)
public final class ReportBottomSheetViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private ReportBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
