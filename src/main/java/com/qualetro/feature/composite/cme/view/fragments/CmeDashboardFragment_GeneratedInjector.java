/*
 * Exposes injectCmeDashboardFragment on Hilt's fragment component, which fills a
 * CmeDashboardFragment's injected fields when called with that fragment.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CmeDashboardFragment.class
)
@GeneratedEntryPoint
public interface CmeDashboardFragment_GeneratedInjector {
  void injectCmeDashboardFragment(CmeDashboardFragment cmeDashboardFragment);
}
