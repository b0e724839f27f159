/*
 * Dagger factory for WebinarSuggestionBottomSheetViewModel, which takes no dependencies. get goes
 * through the static newInstance, so each call returns a new ViewModel. create hands back the one
 * factory held in InstanceHolder, since the factory has no state of its own.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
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
public final class WebinarSuggestionBottomSheetViewModel_Factory implements Factory<WebinarSuggestionBottomSheetViewModel> {
  @Override
  public WebinarSuggestionBottomSheetViewModel get() {
    return newInstance();
  }

  public static WebinarSuggestionBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarSuggestionBottomSheetViewModel newInstance() {
    return new WebinarSuggestionBottomSheetViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder builds this instance lazily and only once, with the JVM's
     * thread-safety guarantee.
     */
    public static final WebinarSuggestionBottomSheetViewModel_Factory INSTANCE = new WebinarSuggestionBottomSheetViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
