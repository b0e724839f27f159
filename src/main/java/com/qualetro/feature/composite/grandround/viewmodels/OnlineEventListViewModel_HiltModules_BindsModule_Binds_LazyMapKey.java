/*
 * Holds OnlineEventListViewModel's fully qualified name, so the binds-map key is matched without
 * loading the class.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnlineEventListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.grandround.viewmodels.OnlineEventListViewModel";
}
