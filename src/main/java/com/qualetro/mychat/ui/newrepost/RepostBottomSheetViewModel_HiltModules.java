/*
 * Registers RepostBottomSheetViewModel with Hilt's view model support in two parts. BindsModule,
 * installed in ViewModelComponent, binds the view model into the HiltViewModelMap under its class
 * key so it can be built. KeyModule, installed in ActivityRetainedComponent, adds true under the
 * same key to the key set. The private constructors keep the holder and its modules from being
 * instantiated.
 */
package com.qualetro.mychat.ui.newrepost;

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
    topLevelClass = RepostBottomSheetViewModel.class
)
public final class RepostBottomSheetViewModel_HiltModules {
  private RepostBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RepostBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RepostBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RepostBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
