package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * This class exists to determine the "key" in the map for the value {@code WebinarSpeakerListBottomSheetViewModel_HiltModules.BindsModule#binds}.
 */
@DaggerGenerated
@IdentifierNameString
public final class WebinarSpeakerListBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name exactly, so renaming or moving that
   * class requires updating this string.
   */
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetViewModel";
}
