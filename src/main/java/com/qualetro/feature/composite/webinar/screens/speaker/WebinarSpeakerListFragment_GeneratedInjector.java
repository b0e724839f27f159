/*
 * Entry point the fragment component implements, so the base fragment's onAttach can cast its
 * component and fill the speaker list fragment's fields.
 */
package com.qualetro.feature.composite.webinar.screens.speaker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebinarSpeakerListFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WebinarSpeakerListFragment_GeneratedInjector {
    void injectWebinarSpeakerListFragment(WebinarSpeakerListFragment webinarSpeakerListFragment);
}
