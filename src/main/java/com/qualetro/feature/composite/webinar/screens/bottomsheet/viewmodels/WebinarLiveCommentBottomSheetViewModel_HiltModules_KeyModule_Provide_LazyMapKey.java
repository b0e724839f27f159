/*
 * Holds the qualified name of WebinarLiveCommentBottomSheetViewModel as the string key for its
 * KeyModule key-set entry.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarLiveCommentBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.WebinarLiveCommentBottomSheetViewModel";
}
