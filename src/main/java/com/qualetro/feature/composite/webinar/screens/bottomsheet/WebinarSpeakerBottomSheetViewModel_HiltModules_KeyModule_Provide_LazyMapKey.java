/*
 * Stores the view model's qualified class name as the string key for KeyModule's key-set entry,
 * matching BindsModule's key.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarSpeakerBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetViewModel";
}
