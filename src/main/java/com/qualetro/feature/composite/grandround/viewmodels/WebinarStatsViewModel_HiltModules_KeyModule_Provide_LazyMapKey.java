/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule key-set entry of
 * WebinarStatsViewModel.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarStatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the key in the BindsModule entry so both maps refer to the same view model.
   */
  public static String lazyClassKeyName = "com.qualetro.feature.composite.grandround.viewmodels.WebinarStatsViewModel";
}
