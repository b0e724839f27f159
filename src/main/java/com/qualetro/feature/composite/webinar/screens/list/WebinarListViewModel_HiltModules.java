/*
 * Registers WebinarListViewModel with Hilt in two modules. BindsModule binds the view model into a
 * ViewModel map in ViewModelComponent under a lazy class key. KeyModule puts true under the same
 * class key into a HiltViewModelMap.KeySet map in ActivityRetainedComponent.
 */
package com.qualetro.feature.composite.webinar.screens.list;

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
    topLevelClass = WebinarListViewModel.class
)
public final class WebinarListViewModel_HiltModules {
  /**
   * Holds no state and only groups the two nested modules, so it is never instantiated.
   */
  private WebinarListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebinarListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebinarListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's presence under the class key is what KeySet collects; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebinarListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
