/*
 * Registers PostTopicListViewModel with Hilt's view model lookup in two halves that share one
 * class key. KeyModule, in the activity-retained component, adds that key to a key set with the
 * value true. BindsModule, in the view model component, puts the view model into a map of
 * ViewModel values under the same key.
 */
package com.qualetro.feature.composite.posting;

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
    topLevelClass = PostTopicListViewModel.class
)
public final class PostTopicListViewModel_HiltModules {
  /**
   * The private constructor blocks instances; only the nested modules are meant to be used.
   */
  private PostTopicListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostTopicListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value carries no data; the entry only marks the class as present in the key
      // set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostTopicListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostTopicListViewModel vm);
  }
}
