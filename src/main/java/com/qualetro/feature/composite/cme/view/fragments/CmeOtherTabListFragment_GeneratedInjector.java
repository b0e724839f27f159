/*
 * Declares, for Hilt's FragmentComponent, the one method through which a CmeOtherTabListFragment
 * is injected. The component supplies the implementation from its own bindings and its parents'
 * bindings.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeOtherTabListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmeOtherTabListFragment_GeneratedInjector {
  void injectCmeOtherTabListFragment(CmeOtherTabListFragment cmeOtherTabListFragment);
}
