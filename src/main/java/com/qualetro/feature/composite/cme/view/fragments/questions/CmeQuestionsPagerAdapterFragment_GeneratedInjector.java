/*
 * Hilt entry point installed in FragmentComponent. The fragment component is cast to this type,
 * and its one method fills the fields of a CmeQuestionsPagerAdapterFragment during attach.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CmeQuestionsPagerAdapterFragment.class
)
public interface CmeQuestionsPagerAdapterFragment_GeneratedInjector {
  void injectCmeQuestionsPagerAdapterFragment(
      CmeQuestionsPagerAdapterFragment cmeQuestionsPagerAdapterFragment);
}
