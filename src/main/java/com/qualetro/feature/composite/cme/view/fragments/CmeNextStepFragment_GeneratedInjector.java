/*
 * Hilt entry point in FragmentComponent. Its single method, implemented by that component, injects
 * the fields of a CmeNextStepFragment from the bindings the component can see.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeNextStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeNextStepFragment_GeneratedInjector {
  void injectCmeNextStepFragment(CmeNextStepFragment cmeNextStepFragment);
}
