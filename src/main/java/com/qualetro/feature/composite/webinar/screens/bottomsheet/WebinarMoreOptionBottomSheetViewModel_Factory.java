/*
 * Builds the more-options bottom sheet view model, which takes no dependencies, so get and
 * newInstance each construct a fresh instance with the no-argument constructor.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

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
    "cast"
})
public final class WebinarMoreOptionBottomSheetViewModel_Factory implements Factory<WebinarMoreOptionBottomSheetViewModel> {
  @Override
  public WebinarMoreOptionBottomSheetViewModel get() {
    return newInstance();
  }

  // The factory holds no state, so every caller shares one instance while each get still creates a
  // new view model.
  public static WebinarMoreOptionBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarMoreOptionBottomSheetViewModel newInstance() {
    return new WebinarMoreOptionBottomSheetViewModel();
  }

  // INSTANCE is created when this holder class is first loaded, which happens on the first create
  // call.
  public static final class InstanceHolder {
    public static final WebinarMoreOptionBottomSheetViewModel_Factory INSTANCE = new WebinarMoreOptionBottomSheetViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
