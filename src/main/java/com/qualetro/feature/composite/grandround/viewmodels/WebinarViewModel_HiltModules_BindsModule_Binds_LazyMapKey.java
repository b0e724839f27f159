/*
 * Holds the fully qualified class name used as the lazy map key for WebinarViewModel's BindsModule
 * entry.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel";
}
