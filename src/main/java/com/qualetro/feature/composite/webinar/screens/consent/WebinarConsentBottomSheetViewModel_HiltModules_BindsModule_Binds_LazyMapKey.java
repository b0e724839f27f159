/*
 * Holds the view model's fully qualified class name as the string key for the BindsModule map
 * entry, so the key can be built without loading the class.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarConsentBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetViewModel";
}
