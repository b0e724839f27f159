/*
 * Gives the Hilt fragment component an entry point whose single method injects the fields of a
 * GrandRoundFilterFragment; the originating-element annotation links the entry point to that
 * class.
 */
package com.qualetro.feature.composite.grandround.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrandRoundFilterFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GrandRoundFilterFragment_GeneratedInjector {
  void injectGrandRoundFilterFragment(GrandRoundFilterFragment grandRoundFilterFragment);
}
