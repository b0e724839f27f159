/*
 * Holds the view model's qualified class name, used as the lazy map key for the BindsModule entry.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarDashboardSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardSharedViewModel";
}
