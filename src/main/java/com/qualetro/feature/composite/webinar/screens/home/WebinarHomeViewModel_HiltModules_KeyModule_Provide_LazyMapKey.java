/*
 * Holds WebinarHomeViewModel's fully qualified name as the lazy class key of the KeyModule key-set
 * entry, the same string used for BindsModule.
 */
package com.qualetro.feature.composite.webinar.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.home.WebinarHomeViewModel";
}
