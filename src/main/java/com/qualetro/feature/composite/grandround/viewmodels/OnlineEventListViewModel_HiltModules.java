/*
 * Makes OnlineEventListViewModel available through Hilt's view-model factory. KeyModule adds its
 * class key to the key set held by the activity-retained component, marking it as Hilt-built.
 * BindsModule, in the view-model component, maps the same key to the injected instance typed as
 * ViewModel. Both entries must use the same class key for the view model to be found.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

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
    topLevelClass = OnlineEventListViewModel.class
)
public final class OnlineEventListViewModel_HiltModules {
  /**
   * Never instantiated; the class only holds the nested modules.
   */
  private OnlineEventListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnlineEventListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies OnlineEventListViewModel through OnlineEventListViewModel_Factory, so this
     * binding needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnlineEventListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineEventListViewModel viewModel);
  }
}
