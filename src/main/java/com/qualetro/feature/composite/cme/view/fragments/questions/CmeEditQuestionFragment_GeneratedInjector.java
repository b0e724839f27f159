/*
 * Declares the hook the fragment-level Hilt component implements, per
 * @InstallIn(FragmentComponent.class), to set the injected fields of CmeEditQuestionFragment.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeEditQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeEditQuestionFragment_GeneratedInjector {
  void injectCmeEditQuestionFragment(CmeEditQuestionFragment cmeEditQuestionFragment);
}
