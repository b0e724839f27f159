/*
 * Holds the fully qualified class name used as the lazy map key for WebinarViewModel's KeyModule
 * entry.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the BindsModule key so both maps refer to the same view model.
   */
  public static String lazyClassKeyName = "com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel";
}
