/*
 * Registers WebinarSuggestionBottomSheetViewModel with Hilt's ViewModel lookup. BindsModule, in
 * ViewModelComponent, adds the ViewModel to the HiltViewModelMap under its class key. KeyModule,
 * in ActivityRetainedComponent, adds the same key to the key set, so Hilt's factory treats the
 * class as one it builds.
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
    topLevelClass = WebinarSuggestionBottomSheetViewModel.class
)
public final class WebinarSuggestionBottomSheetViewModel_HiltModules {
  private WebinarSuggestionBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete ViewModel as a plain ViewModel, so all Hilt ViewModels share one map
     * value type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WebinarSuggestionBottomSheetViewModel.class)
    public abstract ViewModel binds(WebinarSuggestionBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WebinarSuggestionBottomSheetViewModel.class)
    public static boolean provide() {
      // The key's presence in the set is what matters, so the value is the constant true.
      return true;
    }
  }
}
