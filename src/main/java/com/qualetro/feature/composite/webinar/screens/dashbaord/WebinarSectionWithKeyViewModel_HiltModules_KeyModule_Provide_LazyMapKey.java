/*
 * Stores WebinarSectionWithKeyViewModel's qualified class name as the KeyModule lazy map key;
 * @IdentifierNameString lets shrinkers update it when the class is renamed.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarSectionWithKeyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarSectionWithKeyViewModel";
}
