/*
 * Registers WebinarLiveCommentBottomSheetViewModel with Hilt's ViewModel lookup in two parts.
 * BindsModule, installed in ViewModelComponent, puts the ViewModel into the HiltViewModelMap under
 * its class key. KeyModule, installed in ActivityRetainedComponent, adds that same class key to
 * the key set, which marks the class as a Hilt ViewModel.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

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
    topLevelClass = WebinarLiveCommentBottomSheetViewModel.class
)
public final class WebinarLiveCommentBottomSheetViewModel_HiltModules {
  private WebinarLiveCommentBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as a plain ViewModel entry, so the map can hold every Hilt
     * ViewModel under one value type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WebinarLiveCommentBottomSheetViewModel.class)
    public abstract ViewModel binds(WebinarLiveCommentBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WebinarLiveCommentBottomSheetViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set counts, so the value is the constant true.
      return true;
    }
  }
}
