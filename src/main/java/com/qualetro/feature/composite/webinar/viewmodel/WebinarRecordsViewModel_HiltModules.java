/*
 * Registers WebinarRecordsViewModel with Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, maps the view model's class key to its ViewModel binding. KeyModule, in
 * ActivityRetainedComponent, adds true under the same key to the key set that tells Hilt it may
 * create this class.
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
    topLevelClass = WebinarRecordsViewModel.class
)
public final class WebinarRecordsViewModel_HiltModules {
  /**
   * Private because only the nested modules are used, never an instance of the holder.
   */
  private WebinarRecordsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key is matched through the class name stored in the companion LazyMapKey class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WebinarRecordsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebinarRecordsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The entry's key, not its value, is what registers the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebinarRecordsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
