/*
 * Registers CmeViewCertificateViewModel with Hilt's view-model lookup through two nested modules
 * that share the same lazy class key. BindsModule, installed in ViewModelComponent, binds the
 * instance into the map of ViewModel bindings. KeyModule, installed in ActivityRetainedComponent,
 * adds the class to the key set with the value true.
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
    topLevelClass = CmeViewCertificateViewModel.class
)
public final class CmeViewCertificateViewModel_HiltModules {
  /**
   * The outer class only groups the two modules.
   */
  private CmeViewCertificateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CmeViewCertificateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CmeViewCertificateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CmeViewCertificateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
