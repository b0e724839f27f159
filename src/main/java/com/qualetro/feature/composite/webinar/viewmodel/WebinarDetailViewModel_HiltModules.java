/*
 * Registers WebinarDetailViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, adds the view model under its class key to the map of ViewModel
 * providers. KeyModule, installed in ActivityRetainedComponent, adds true under the same key to
 * the key set that lists which classes Hilt may create.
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
    topLevelClass = WebinarDetailViewModel.class
)
public final class WebinarDetailViewModel_HiltModules {
  /**
   * Private so the outer holder class is never instantiated. Only its nested modules are used.
   */
  private WebinarDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key is matched by the class name string kept in the companion LazyMapKey
     * class, rather than by a loaded Class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WebinarDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebinarDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value itself is a constant true. Only the presence of the key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebinarDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
