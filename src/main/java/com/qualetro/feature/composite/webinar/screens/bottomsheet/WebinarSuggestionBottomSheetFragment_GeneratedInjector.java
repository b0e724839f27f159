/*
 * Hilt entry point in FragmentComponent that declares how the component injects a
 * WebinarSuggestionBottomSheetFragment, linked to that class through OriginatingElement.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarSuggestionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarSuggestionBottomSheetFragment_GeneratedInjector {
  void injectWebinarSuggestionBottomSheetFragment(
      WebinarSuggestionBottomSheetFragment webinarSuggestionBottomSheetFragment);
}
