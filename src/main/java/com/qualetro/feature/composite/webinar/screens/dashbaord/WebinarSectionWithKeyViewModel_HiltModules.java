/*
 * Registers WebinarSectionWithKeyViewModel with Hilt through two map multibindings keyed lazily by
 * its class. BindsModule is installed in ViewModelComponent and exposes the concrete view model as
 * a ViewModel. KeyModule is installed in ActivityRetainedComponent and puts the class into Hilt's
 * key set of view models it can inject.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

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
    topLevelClass = WebinarSectionWithKeyViewModel.class
)
public final class WebinarSectionWithKeyViewModel_HiltModules {
  private WebinarSectionWithKeyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WebinarSectionWithKeyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebinarSectionWithKeyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true: the key set only records that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebinarSectionWithKeyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
