/*
 * Registers CmeDetailFragmentViewModel with Hilt's ViewModel lookup through two map contributions
 * sharing one lazy class key. One contribution binds the ViewModel instance, and the other marks
 * its class key as present.
 */
package com.qualetro.feature.composite.cme.viewmodels;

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
    topLevelClass = CmeDetailFragmentViewModel.class
)
public final class CmeDetailFragmentViewModel_HiltModules {
  private CmeDetailFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Within each ViewModelComponent, the concrete type is bound as a plain ViewModel map value
     * under its class key, so lookups by class reach the injected instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CmeDetailFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeDetailFragmentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry to the activity-retained key set. The value is always true, so only the key's
     * presence carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CmeDetailFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
