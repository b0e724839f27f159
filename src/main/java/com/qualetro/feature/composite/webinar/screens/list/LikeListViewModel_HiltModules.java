/*
 * Registers LikeListViewModel with Hilt's view model lookup. BindsModule, in ViewModelComponent,
 * maps the class key to the view model binding. KeyModule, in ActivityRetainedComponent, puts the
 * same key into the key set that marks which classes Hilt may inject.
 */
package com.qualetro.feature.composite.webinar.screens.list;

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
    topLevelClass = LikeListViewModel.class
)
public final class LikeListViewModel_HiltModules {
  private LikeListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LikeListViewModel.class)
    public abstract ViewModel binds(LikeListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LikeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key counts; the true value is never inspected.
      return true;
    }
  }
}
