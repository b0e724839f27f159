/*
 * Entry point installed in the fragment component: casting the component to this interface and
 * calling its single method fills a DxListingFragment's injected fields.
 */
package com.qualetro.feature.composite.dxfeed.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DxListingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DxListingFragment_GeneratedInjector {
  void injectDxListingFragment(DxListingFragment dxListingFragment);
}
