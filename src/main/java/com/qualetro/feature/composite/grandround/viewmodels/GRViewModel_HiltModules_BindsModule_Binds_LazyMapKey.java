/*
 * Keeps GRViewModel's fully qualified name, so the binds-map key is matched by name and the class
 * is not loaded early.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class GRViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.grandround.viewmodels.GRViewModel";
}
