/*
 * Hilt entry point installed in FragmentComponent. Calling
 * injectWebinarDeleteCommentBottomSheetFragment sets the fragment's injected fields from that
 * component's bindings.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarDeleteCommentBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarDeleteCommentBottomSheetFragment_GeneratedInjector {
  void injectWebinarDeleteCommentBottomSheetFragment(
      WebinarDeleteCommentBottomSheetFragment webinarDeleteCommentBottomSheetFragment);
}
