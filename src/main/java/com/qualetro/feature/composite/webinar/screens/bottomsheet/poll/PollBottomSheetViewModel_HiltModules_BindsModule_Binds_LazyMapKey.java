/*
 * Holds the fully qualified class name that serves as the lazy map key for BindsModule's ViewModel
 * binding.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PollBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetViewModel";
}
