/*
 * Registers DcDocSpeakerVideoListVM with Hilt's view model support in two parts. KeyModule, in the
 * activity-retained component, adds the class to the key set of known view models. BindsModule, in
 * the view model component, maps the same class key to the injected instance typed as ViewModel.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel;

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

@OriginatingElement(topLevelClass = DcDocSpeakerVideoListVM.class)
public final class DcDocSpeakerVideoListVM_HiltModules {
  private DcDocSpeakerVideoListVM_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DcDocSpeakerVideoListVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the true value just fills the entry.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DcDocSpeakerVideoListVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DcDocSpeakerVideoListVM vm);
  }
}
