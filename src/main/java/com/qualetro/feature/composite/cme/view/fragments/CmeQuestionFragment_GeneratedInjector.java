/*
 * Hilt entry point installed in FragmentComponent. It exposes the single method the component
 * implements to inject a CmeQuestionFragment's fields.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeQuestionFragment_GeneratedInjector {
  void injectCmeQuestionFragment(CmeQuestionFragment cmeQuestionFragment);
}
