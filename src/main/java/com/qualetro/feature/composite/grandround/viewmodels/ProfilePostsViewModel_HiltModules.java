/*
 * Registers ProfilePostsViewModel with Hilt through two modules. BindsModule, installed in the
 * view-model component, maps the class key to the injected instance typed as ViewModel. KeyModule,
 * installed in the activity-retained component, adds the same class key to a key set with the
 * value true.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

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
    topLevelClass = ProfilePostsViewModel.class
)
public final class ProfilePostsViewModel_HiltModules {
  /**
   * The private constructor blocks outside instantiation; the outer class only groups the two
   * modules.
   */
  private ProfilePostsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfilePostsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfilePostsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfilePostsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
