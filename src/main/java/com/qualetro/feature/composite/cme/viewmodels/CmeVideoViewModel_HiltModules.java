/*
 * Registers CmeVideoViewModel for Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, maps the class key to the ViewModel binding. KeyModule, installed in the
 * ActivityRetainedComponent, adds that key to the key set of view models Hilt may create.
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
    topLevelClass = CmeVideoViewModel.class
)
public final class CmeVideoViewModel_HiltModules {
  private CmeVideoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CmeVideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeVideoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmeVideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Acts only as a marker. What matters is that the key exists in the set.
      return true;
    }
  }
}
