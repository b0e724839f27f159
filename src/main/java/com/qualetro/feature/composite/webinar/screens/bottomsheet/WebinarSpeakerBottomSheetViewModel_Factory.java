/*
 * Builds the speaker bottom sheet view model, which takes no dependencies, so get and newInstance
 * each construct a fresh instance with the no-argument constructor.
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
public final class WebinarSpeakerBottomSheetViewModel_Factory implements Factory<WebinarSpeakerBottomSheetViewModel> {
  @Override
  public WebinarSpeakerBottomSheetViewModel get() {
    return newInstance();
  }

  // The factory holds no state, so every caller shares one instance while each get still creates a
  // new view model.
  public static WebinarSpeakerBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarSpeakerBottomSheetViewModel newInstance() {
    return new WebinarSpeakerBottomSheetViewModel();
  }

  // INSTANCE is created when this holder class is first loaded, which happens on the first create
  // call.
  public static final class InstanceHolder {
    public static final WebinarSpeakerBottomSheetViewModel_Factory INSTANCE = new WebinarSpeakerBottomSheetViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
