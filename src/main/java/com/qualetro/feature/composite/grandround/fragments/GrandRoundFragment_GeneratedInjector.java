/*
 * Declares the injection entry point for GrandRoundFragment. Because it is installed in the
 * fragment component, that component implements it, and casting the component to this type exposes
 * injectGrandRoundFragment.
 */
package com.qualetro.feature.composite.grandround.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrandRoundFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GrandRoundFragment_GeneratedInjector {
  void injectGrandRoundFragment(GrandRoundFragment unusedGrandRoundFragment);
}
