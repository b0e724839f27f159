/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component fill the injected fields of a FilterBottomSheetFragment.
 */
package com.qualetro.mychat.ui.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterBottomSheetFragment_GeneratedInjector {
  void injectFilterBottomSheetFragment(FilterBottomSheetFragment filterBottomSheetFragment);
}
