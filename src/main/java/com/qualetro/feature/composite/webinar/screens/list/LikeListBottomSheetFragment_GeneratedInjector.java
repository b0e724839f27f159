/*
 * Entry point installed in FragmentComponent; Hilt_LikeListBottomSheetFragment casts its component
 * to this type and calls injectLikeListBottomSheetFragment to fill the fragment's injected fields.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeListBottomSheetFragment_GeneratedInjector {
  void injectLikeListBottomSheetFragment(LikeListBottomSheetFragment likeListBottomSheetFragment);
}
