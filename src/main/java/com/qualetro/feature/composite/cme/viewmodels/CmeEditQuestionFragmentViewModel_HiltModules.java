/*
 * Makes CmeEditQuestionFragmentViewModel reachable through Hilt's ViewModel maps. BindsModule
 * supplies the instance, and KeyModule records the class key, both under the same lazy class key.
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
    topLevelClass = CmeEditQuestionFragmentViewModel.class
)
public final class CmeEditQuestionFragmentViewModel_HiltModules {
  private CmeEditQuestionFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as a ViewModel map value only in ViewModelComponent, so lookups by
     * its class key reach the injected instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CmeEditQuestionFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeEditQuestionFragmentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmeEditQuestionFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
