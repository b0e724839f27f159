/*
 * Declares the injection hook for the all-tab list fragment, installed in the fragment-level Hilt
 * component, which implements its single method.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CmeAllTabListFragment.class
)
@GeneratedEntryPoint
public interface CmeAllTabListFragment_GeneratedInjector {
  void injectCmeAllTabListFragment(CmeAllTabListFragment cmeAllTabListFragment);
}
