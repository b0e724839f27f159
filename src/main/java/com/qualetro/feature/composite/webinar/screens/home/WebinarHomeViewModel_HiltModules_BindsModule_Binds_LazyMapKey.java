/*
 * Holds WebinarHomeViewModel's fully qualified name as a string, used as the lazy class key of the
 * BindsModule map entry.
 */
package com.qualetro.feature.composite.webinar.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.home.WebinarHomeViewModel";
}
