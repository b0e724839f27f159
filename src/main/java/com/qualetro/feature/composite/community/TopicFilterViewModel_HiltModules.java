/*
 * Registers TopicFilterViewModel with Hilt's view model lookup through two map entries keyed by
 * the same class. BindsModule is installed in the view model component and maps that key to the
 * injected instance, typed as ViewModel. KeyModule is installed in the activity-retained component
 * and adds the same key to the key set with the value true.
 */
package com.qualetro.feature.composite.community;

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
    topLevelClass = TopicFilterViewModel.class
)
public final class TopicFilterViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated; only its nested
   * modules are used.
   */
  private TopicFilterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopicFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TopicFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopicFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
