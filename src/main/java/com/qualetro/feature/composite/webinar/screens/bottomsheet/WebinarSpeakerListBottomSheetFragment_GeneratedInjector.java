/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of the speaker list bottom sheet fragment.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarSpeakerListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarSpeakerListBottomSheetFragment_GeneratedInjector {
  /**
   * The component implements this method, and calling it hands the fragment over for field
   * injection.
   */
  void injectWebinarSpeakerListBottomSheetFragment(
      WebinarSpeakerListBottomSheetFragment webinarSpeakerListBottomSheetFragment);
}
