/*
 * Holds the view model's fully qualified class name as the BindsModule map key, marked so code
 * shrinkers can rewrite it along with the class.
 */
package com.qualetro.feature.composite.webinar.screens.speaker;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarSpeakerListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListViewModel";
}
