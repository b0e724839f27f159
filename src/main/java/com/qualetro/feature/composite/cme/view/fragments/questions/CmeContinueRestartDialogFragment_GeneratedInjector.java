/*
 * Declares the hook the fragment-level Hilt component implements, per
 * @InstallIn(FragmentComponent.class), so that calling injectCmeContinueRestartDialogFragment sets
 * that dialog fragment's injected localizationManager field.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeContinueRestartDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeContinueRestartDialogFragment_GeneratedInjector {
  void injectCmeContinueRestartDialogFragment(
      CmeContinueRestartDialogFragment cmeContinueRestartDialogFragment);
}
