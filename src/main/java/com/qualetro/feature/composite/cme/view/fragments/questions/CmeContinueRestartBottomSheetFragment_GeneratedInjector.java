/*
 * Declares the hook through which the fragment-level Hilt component fills the injected fields of
 * CmeContinueRestartBottomSheetFragment. Because of @InstallIn(FragmentComponent.class), that
 * component implements this interface and its inject method.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeContinueRestartBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeContinueRestartBottomSheetFragment_GeneratedInjector {
  void injectCmeContinueRestartBottomSheetFragment(
      CmeContinueRestartBottomSheetFragment cmeContinueRestartBottomSheetFragment);
}
