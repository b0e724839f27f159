/*
 * Entry point in the FragmentComponent; Hilt_PollBottomSheetFragment casts its component to this
 * interface and calls it once on attach to fill the fragment's fields.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PollBottomSheetFragment.class)
@GeneratedEntryPoint
public interface PollBottomSheetFragment_GeneratedInjector {
  void injectPollBottomSheetFragment(PollBottomSheetFragment pollBottomSheetFragment);
}
