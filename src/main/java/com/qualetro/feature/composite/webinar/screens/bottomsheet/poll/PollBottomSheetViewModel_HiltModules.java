/*
 * Registers PollBottomSheetViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts
 * the ViewModel into the ViewModelComponent map under its class key. KeyModule adds the same key
 * to a key set in ActivityRetainedComponent. The private constructors keep the holder and both
 * modules from being instantiated.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll;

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
    topLevelClass = PollBottomSheetViewModel.class
)
public final class PollBottomSheetViewModel_HiltModules {
  private PollBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PollBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PollBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PollBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present.
      return true;
    }
  }
}
