/*
 * Declares the entry point that the fragment component, where it is installed, implements to fill
 * a CmeUpcomingTabListFragment's injected fields.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmeUpcomingTabListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)

public interface CmeUpcomingTabListFragment_GeneratedInjector {

  void injectCmeUpcomingTabListFragment(CmeUpcomingTabListFragment cmeUpcomingTabListFragment);

}
