/*
 * The KeyModule's key set entry uses the same class-name key as the BindsModule one, so the two
 * strings must stay identical.
 */
package com.qualetro.feature.composite.webinar.screens.speaker;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebinarSpeakerListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListViewModel";
}
