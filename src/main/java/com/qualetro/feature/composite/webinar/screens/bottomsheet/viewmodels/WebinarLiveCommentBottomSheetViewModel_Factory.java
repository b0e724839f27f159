/*
 * Builds WebinarLiveCommentBottomSheetViewModel for Dagger and passes it a SharedPrefManager. The
 * instance keeps a provider, and get pulls a SharedPrefManager from it and builds the ViewModel
 * through newInstance. The static newInstance lets the component build the ViewModel from a value
 * it already holds.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

import com.qualetro.data.cache.pref.SharedPrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class WebinarLiveCommentBottomSheetViewModel_Factory implements Factory<WebinarLiveCommentBottomSheetViewModel> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public WebinarLiveCommentBottomSheetViewModel_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public WebinarLiveCommentBottomSheetViewModel get() {
    // Each call builds a new ViewModel, because nothing is cached here. Retaining the ViewModel is
    // left to the ViewModel store.
    return newInstance(sharedPrefManagerProvider.get());
  }

  public static WebinarLiveCommentBottomSheetViewModel_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new WebinarLiveCommentBottomSheetViewModel_Factory(sharedPrefManagerProvider);
  }

  // This is the single place where the ViewModel constructor is called, so a change to that
  // constructor only needs to be mirrored here.
  public static WebinarLiveCommentBottomSheetViewModel newInstance(
      SharedPrefManager sharedPrefManager) {
    return new WebinarLiveCommentBottomSheetViewModel(sharedPrefManager);
  }
}
