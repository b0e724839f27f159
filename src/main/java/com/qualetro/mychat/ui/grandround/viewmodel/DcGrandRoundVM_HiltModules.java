/*
 * Registers DcGrandRoundVM with Hilt's view model machinery through two modules. KeyModule, in the
 * activity-retained component, puts a class key into the key set, which marks the class as an
 * injectable view model. BindsModule, in the view model component, maps the same class key to the
 * DcGrandRoundVM instance as a ViewModel. Both entries must use the same key, or the view model is
 * either not found or cannot be built.
 */
package com.qualetro.mychat.ui.grandround.viewmodel;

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
    topLevelClass = DcGrandRoundVM.class
)
public final class DcGrandRoundVM_HiltModules {
  private DcGrandRoundVM_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value does not matter; only the presence of the class key in the set counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DcGrandRoundVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map, so a lookup by class returns a
     * DcGrandRoundVM built by its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DcGrandRoundVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DcGrandRoundVM vm);
  }
}
