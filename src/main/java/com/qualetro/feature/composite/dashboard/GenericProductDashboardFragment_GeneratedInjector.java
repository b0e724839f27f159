/*
 * Entry point installed in the fragment component through which GenericProductDashboardFragment's
 * members are injected. The Hilt base fragment casts its generated component to this interface
 * inside onAttach.
 */
package com.qualetro.feature.composite.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericProductDashboardFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GenericProductDashboardFragment_GeneratedInjector {
  void injectGenericProductDashboardFragment(GenericProductDashboardFragment genericProductDashboardFragment);
}
