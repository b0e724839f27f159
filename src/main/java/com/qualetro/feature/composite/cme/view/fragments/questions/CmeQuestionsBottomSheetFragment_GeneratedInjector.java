/*
 * Declares the hook the fragment-level Hilt component implements, per
 * @InstallIn(FragmentComponent.class), so that calling injectCmeQuestionsBottomSheetFragment fills
 * the injected fields of CmeQuestionsBottomSheetFragment.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeQuestionsBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeQuestionsBottomSheetFragment_GeneratedInjector {
  void injectCmeQuestionsBottomSheetFragment(
      CmeQuestionsBottomSheetFragment cmeQuestionsBottomSheetFragment);
}
