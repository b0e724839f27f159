/*
 * Registers the speaker list bottom sheet view model with Hilt's view model lookup in two halves.
 * BindsModule, in the view model component, maps the class key to the instance so the view model
 * factory can build it. KeyModule, in the activity-retained component, adds the same key to a key
 * set that marks the class as a Hilt view model.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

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
    topLevelClass = WebinarSpeakerListBottomSheetViewModel.class
)
public final class WebinarSpeakerListBottomSheetViewModel_HiltModules {
  private WebinarSpeakerListBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebinarSpeakerListBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebinarSpeakerListBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebinarSpeakerListBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is present in the set.
      return true;
    }
  }
}
