/*
 * Class name string keying KeyModule's key-set entry; it matches the BindsModule key, so both maps
 * name the same view model.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarConsentBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetViewModel";
}
