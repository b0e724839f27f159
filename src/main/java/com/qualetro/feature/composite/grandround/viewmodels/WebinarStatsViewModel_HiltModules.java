/*
 * Registers WebinarStatsViewModel with Hilt's view model lookup in two halves. BindsModule maps
 * the class key to the concrete instance, typed as ViewModel, inside the view model component.
 * KeyModule records the same class key in the key set of the activity-retained component. Both
 * halves must use the same key for the model to be found and built.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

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
    topLevelClass = WebinarStatsViewModel.class
)
public final class WebinarStatsViewModel_HiltModules {
  private WebinarStatsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds an entry to the view model map, keyed by class, that returns the injected
     * WebinarStatsViewModel cast up to ViewModel.
     */
    @IntoMap
    @LazyClassKey(WebinarStatsViewModel.class)
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(WebinarStatsViewModel vm);
  }

  /**
   * Lives in the activity-retained component, so the key set is known there, separate from where
   * the view model itself is built.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebinarStatsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the map matters.
      return true;
    }
  }
}
