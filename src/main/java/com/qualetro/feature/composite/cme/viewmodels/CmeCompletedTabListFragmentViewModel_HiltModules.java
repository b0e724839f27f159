/*
 * Registers CmeCompletedTabListFragmentViewModel with Hilt's ViewModel lookup. BindsModule, in
 * ViewModelComponent, binds the instance into the class-keyed ViewModel map. KeyModule, in
 * ActivityRetainedComponent, puts the same class key into the key set, so the class is known as
 * injectable before a ViewModel component is built.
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
    topLevelClass = CmeCompletedTabListFragmentViewModel.class
)
public final class CmeCompletedTabListFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private CmeCompletedTabListFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CmeCompletedTabListFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeCompletedTabListFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmeCompletedTabListFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
