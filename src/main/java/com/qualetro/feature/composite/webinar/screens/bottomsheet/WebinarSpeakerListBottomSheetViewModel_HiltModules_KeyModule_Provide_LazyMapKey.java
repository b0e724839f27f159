package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * This class exists to determine the "key" in the map for the value {@code WebinarSpeakerListBottomSheetViewModel_HiltModules.KeyModule#provide}.
 */
@DaggerGenerated
@IdentifierNameString
public final class WebinarSpeakerListBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the binds module key string so both map entries resolve to the same
   * view model.
   */
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetViewModel";
}
