/*
 * Holds the two Hilt modules that register FilterBottomSheetViewModel with Hilt's view-model
 * lookup: one publishes the class as a key, the other binds the instance under that same key. The
 * outer class cannot be instantiated.
 */
package com.qualetro.mychat.ui.filter;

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
    topLevelClass = FilterBottomSheetViewModel.class
)
public final class FilterBottomSheetViewModel_HiltModules {
  private FilterBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class to the key set in the activity-retained component; the true
     * value has no meaning beyond marking the entry as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FilterBottomSheetViewModel.class)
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
     * Maps the class key to the view model instance inside the ViewModelComponent, pairing with
     * the KeyModule entry above.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FilterBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterBottomSheetViewModel vm);
  }
}
