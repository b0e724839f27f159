/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule entry,
 * so the key is a string rather than a loaded Class.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarStatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.grandround.viewmodels.WebinarStatsViewModel";
}
