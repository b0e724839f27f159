/*
 * Registers WebinarHomeViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, adds the view model to the ViewModel map under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same key to the key set, which marks
 * the class as injectable.
 */
package com.qualetro.feature.composite.webinar.screens.home;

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
    topLevelClass = WebinarHomeViewModel.class
)
public final class WebinarHomeViewModel_HiltModules {
  private WebinarHomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WebinarHomeViewModel.class)
    public abstract ViewModel binds(WebinarHomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebinarHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the presence of the class key in the set
      // matters.
      return true;
    }
  }
}
