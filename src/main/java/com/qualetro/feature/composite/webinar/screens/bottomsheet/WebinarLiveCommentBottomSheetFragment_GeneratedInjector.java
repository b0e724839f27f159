package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarLiveCommentBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarLiveCommentBottomSheetFragment_GeneratedInjector {
  void injectWebinarLiveCommentBottomSheetFragment(
      WebinarLiveCommentBottomSheetFragment webinarLiveCommentBottomSheetFragment);
}
