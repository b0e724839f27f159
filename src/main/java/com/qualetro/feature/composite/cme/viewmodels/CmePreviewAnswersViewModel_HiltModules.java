/*
 * Registers CmePreviewAnswersViewModel with Hilt's ViewModel lookup in two parts keyed by the same
 * class. KeyModule, installed in the activity-retained component, adds the class to the map marked
 * HiltViewModelMap.KeySet. BindsModule, installed in the ViewModel component, maps that class to
 * the injected instance typed as ViewModel.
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

/**
 * Hilt modules that register the ViewModel's key and bind it into the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = CmePreviewAnswersViewModel.class
)
public final class CmePreviewAnswersViewModel_HiltModules {
  private CmePreviewAnswersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares only a type mapping: the ViewModel entry is served by the existing binding for
     * CmePreviewAnswersViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CmePreviewAnswersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmePreviewAnswersViewModel cmePreviewAnswersViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmePreviewAnswersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
