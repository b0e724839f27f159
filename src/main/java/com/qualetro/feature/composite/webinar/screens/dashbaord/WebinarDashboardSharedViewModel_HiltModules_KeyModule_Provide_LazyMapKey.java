/*
 * Holds the same class name string as the BindsModule key, here keying the KeyModule entry so both
 * maps match.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarDashboardSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardSharedViewModel";
}
