/*
 * Declares the hook the fragment-level Hilt component implements, per
 * @InstallIn(FragmentComponent.class), to set the injected fields of CmePreviewAnswersFragment.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmePreviewAnswersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmePreviewAnswersFragment_GeneratedInjector {
  void injectCmePreviewAnswersFragment(CmePreviewAnswersFragment cmePreviewAnswersFragment);
}
