/*
 * Keeps OnlineEventListViewModel's fully qualified class name as a string, so the lazy map key can
 * name the class without loading it.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnlineEventListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.grandround.viewmodels.OnlineEventListViewModel";
}
