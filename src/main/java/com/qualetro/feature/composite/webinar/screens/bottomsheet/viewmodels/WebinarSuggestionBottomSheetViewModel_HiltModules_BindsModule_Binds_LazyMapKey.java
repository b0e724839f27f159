/*
 * Holds the qualified name of WebinarSuggestionBottomSheetViewModel as the string key for its
 * lazily keyed ViewModel map entry.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarSuggestionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.WebinarSuggestionBottomSheetViewModel";
}
