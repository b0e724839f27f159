/*
 * Hilt entry point installed in FragmentComponent. Its one method fills the injected fields of a
 * CmeResultBottomSheetFragment once the fragment's component has been obtained.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CmeResultBottomSheetFragment.class
)
public interface CmeResultBottomSheetFragment_GeneratedInjector {
  void injectCmeResultBottomSheetFragment(CmeResultBottomSheetFragment cmeResultBottomSheetFragment);
}
