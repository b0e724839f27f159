/*
 * Entry point installed in FragmentComponent. Hilt_RepostBottomSheetFragment casts its component
 * to this interface and calls its single method to inject the fragment's fields during the first
 * onAttach.
 */
package com.qualetro.mychat.ui.newrepost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepostBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface RepostBottomSheetFragment_GeneratedInjector {
  void injectRepostBottomSheetFragment(
      RepostBottomSheetFragment repostBottomSheetFragment);
}
