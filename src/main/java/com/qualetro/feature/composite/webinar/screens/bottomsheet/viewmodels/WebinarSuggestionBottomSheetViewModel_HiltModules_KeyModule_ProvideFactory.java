/*
 * Dagger factory for the KeyModule entry that marks WebinarSuggestionBottomSheetViewModel as a
 * Hilt ViewModel. get and the static provide both forward to KeyModule.provide, so the result is
 * always true. create returns the single instance kept in InstanceHolder, which the JVM
 * initializes on first use.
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
public final class WebinarSuggestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebinarSuggestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarSuggestionBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder's class initialization builds this instance once and thread-safely, the first
     * time create runs.
     */
    public static final WebinarSuggestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarSuggestionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
