/*
 * Gives the fragment component, where this interface is installed, a method for injecting the
 * fields of a CmeVideoFragment.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass =  CmeVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)

public interface CmeVideoFragment_GeneratedInjector {

  void injectCmeVideoFragment(CmeVideoFragment cmeVideoFragment);

}
