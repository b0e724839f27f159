/*
 * Registers FeedDetailViewModel with Hilt's view model lookup through two nested modules that
 * share the same class key.
 */
package com.qualetro.feature.composite.feed;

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
    topLevelClass = FeedDetailViewModel.class
)
public final class FeedDetailViewModel_HiltModules {
  /**
   * Private constructors here and in both modules keep these holders uninstantiable; only their
   * annotated members are used.
   */
  private FeedDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the view-model-component map under its class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FeedDetailViewModel.class)
    public abstract ViewModel binds(FeedDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the activity-retained key set; only the key's presence matters, since
     * the value is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FeedDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
