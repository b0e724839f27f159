/*
 * Hilt entry point installed in FragmentComponent. Calling injectWebinarCommentBottomSheetFragment
 * fills the fragment's injected fields from that component's bindings.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarCommentBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarCommentBottomSheetFragment_GeneratedInjector {
  void injectWebinarCommentBottomSheetFragment(
      WebinarCommentBottomSheetFragment webinarCommentBottomSheetFragment);
}
