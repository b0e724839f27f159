package com.qualetro.mychat.ui.dx;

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
    topLevelClass = DxWebViewVM.class
)
public final class DxWebViewVM_HiltModules {
  private DxWebViewVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts DxWebViewVM into the Hilt view model map under its class key, so it can be created
     * inside a ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DxWebViewVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DxWebViewVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set at activity-retained scope. The value is always true,
     * so only the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DxWebViewVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
