/*
 * Registers WebinarDetailBottomSheetViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, maps the instance under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class key to a boolean
 * key set.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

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
    topLevelClass = WebinarDetailBottomSheetViewModel.class
)
public final class WebinarDetailBottomSheetViewModel_HiltModules {
  private WebinarDetailBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel base type under its class key, so the lookup
     * returns it as a ViewModel.
     */
    @LazyClassKey(WebinarDetailBottomSheetViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(WebinarDetailBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is a fixed marker; this entry's only job is to place the class key in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebinarDetailBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
