/*
 * Entry point installed in the fragment component. Hilt calls injectDxCardDetailFragment through
 * it to fill the fragment's injected fields.
 */
package com.qualetro.feature.composite.dxfeed.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DxCardDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DxCardDetailFragment_GeneratedInjector {
  void injectDxCardDetailFragment(DxCardDetailFragment dxCardDetailFragment);
}
