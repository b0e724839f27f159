/*
 * Installed in the fragment component, which implements this interface and uses its single method
 * to fill WebinarSpeakerFragment's injected fields.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarSpeakerFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WebinarSpeakerFragment_GeneratedInjector {
  void injectWebinarSpeakerFragment(WebinarSpeakerFragment webinarSpeakerFragment);
}
