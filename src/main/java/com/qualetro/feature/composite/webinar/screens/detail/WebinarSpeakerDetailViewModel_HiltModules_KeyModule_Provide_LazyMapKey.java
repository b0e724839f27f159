/*
 * Holds the same class-name string as the BindsModule key, here keying the KeyModule key-set
 * entry. The two must stay equal for the entries to line up.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarSpeakerDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerDetailViewModel";
}
