/*
 * Dagger factory for the KeyModule entry that marks WebinarLiveCommentBottomSheetViewModel as a
 * Hilt ViewModel. Both get and the static provide forward to KeyModule.provide, so the value is
 * always true. create returns one shared instance from InstanceHolder, which the JVM builds on
 * first use.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WebinarLiveCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebinarLiveCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarLiveCommentBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this instance once and in a thread-safe way, only
     * when create is first called.
     */
    public static final WebinarLiveCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarLiveCommentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
