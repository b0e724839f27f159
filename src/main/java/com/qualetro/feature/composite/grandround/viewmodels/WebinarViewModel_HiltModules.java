/*
 * Registers WebinarViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, maps the class key to the concrete instance typed as ViewModel. KeyModule, in the
 * activity-retained component, adds the same key to the key set. A model is only found and built
 * when both entries use matching keys.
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
    topLevelClass = WebinarViewModel.class
)
public final class WebinarViewModel_HiltModules {
  private WebinarViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds a class-keyed entry to the view model map that yields the injected WebinarViewModel as
     * a ViewModel.
     */
    @IntoMap
    @LazyClassKey(WebinarViewModel.class)
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(WebinarViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebinarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the presence of the key matters.
      return true;
    }
  }
}
