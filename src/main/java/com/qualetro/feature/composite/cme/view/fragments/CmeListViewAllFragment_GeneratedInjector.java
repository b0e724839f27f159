/*
 * Hilt entry point installed in FragmentComponent. The component implements
 * injectCmeListViewAllFragment, which lets a CmeListViewAllFragment have its fields filled from
 * the component's bindings.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeListViewAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeListViewAllFragment_GeneratedInjector {
  void injectCmeListViewAllFragment(CmeListViewAllFragment cmeListViewAllFragment);
}
