/*
 * Declares the entry point through which Hilt's fragment component injects a
 * CmeCreditDateBottomSheetFragment. Calling injectCmeCreditDateBottomSheetFragment on that
 * component fills the fragment's injected fields.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CmeCreditDateBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface CmeCreditDateBottomSheetFragment_GeneratedInjector {
  void injectCmeCreditDateBottomSheetFragment(CmeCreditDateBottomSheetFragment cmeCreditDateBottomSheetFragment);
}
