/*
 * Declares the method Hilt's fragment component implements to inject a
 * CmeFilterBottomSheetFragment; calling it with that fragment fills the fragment's injected
 * fields.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CmeFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface CmeFilterBottomSheetFragment_GeneratedInjector {
  void injectCmeFilterBottomSheetFragment(CmeFilterBottomSheetFragment cmeFilterBottomSheetFragment);
}
