/*
 * Hilt entry point, installed in the fragment component, through which the dependency graph
 * injects the fields of a DcGrandRoundFragment instance.
 */
package com.qualetro.mychat.ui.grandround.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DcGrandRoundFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DcGrandRoundFragment_GeneratedInjector {
  void injectDcGrandRoundFragment(DcGrandRoundFragment dcGrandRoundFragment);
}
