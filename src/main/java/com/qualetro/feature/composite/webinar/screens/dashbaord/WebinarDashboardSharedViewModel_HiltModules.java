/*
 * Registers WebinarDashboardSharedViewModel with Hilt's view model support through two modules.
 * BindsModule puts the view model into the class-keyed map inside ViewModelComponent. KeyModule
 * adds the same class key to the key set in ActivityRetainedComponent, so Hilt knows the class can
 * be injected.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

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
    topLevelClass = WebinarDashboardSharedViewModel.class
)
public final class WebinarDashboardSharedViewModel_HiltModules {
  private WebinarDashboardSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebinarDashboardSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebinarDashboardSharedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebinarDashboardSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value just fills the map entry.
      return true;
    }
  }
}
