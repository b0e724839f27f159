/*
 * Holds the class-name string that keys the BindsModule map entry. It must equal
 * WebinarSpeakerDetailViewModel's fully qualified name.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarSpeakerDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerDetailViewModel";
}
