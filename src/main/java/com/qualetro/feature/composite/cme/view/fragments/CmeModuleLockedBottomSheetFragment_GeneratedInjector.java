/*
 * Hilt entry point installed in FragmentComponent. The component's implementation of this method
 * injects a CmeModuleLockedBottomSheetFragment using the bindings visible from FragmentComponent,
 * including those of its parent components.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeModuleLockedBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeModuleLockedBottomSheetFragment_GeneratedInjector {
  void injectCmeModuleLockedBottomSheetFragment(
      CmeModuleLockedBottomSheetFragment cmeModuleLockedBottomSheetFragment);
}
