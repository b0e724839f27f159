/*
 * Registers BookmarkProductsViewModel with Hilt's view model support through two modules.
 * BindsModule, installed in ViewModelComponent, adds the view model to the ViewModel map under its
 * class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key with the
 * value true to the key set. Private constructors keep the holder and both modules from being
 * instantiated.
 */
package com.qualetro.feature.composite.bookmark_listing.viewmodel;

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
    topLevelClass = BookmarkProductsViewModel.class
)
public final class BookmarkProductsViewModel_HiltModules {
  private BookmarkProductsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookmarkProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookmarkProductsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookmarkProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
