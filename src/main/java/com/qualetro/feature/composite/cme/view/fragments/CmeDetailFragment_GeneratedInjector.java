/*
 * Gives Hilt's fragment component an injectCmeDetailFragment method. Calling it with a
 * CmeDetailFragment fills that fragment's injected fields.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CmeDetailFragment.class
)
@GeneratedEntryPoint
public interface CmeDetailFragment_GeneratedInjector {
  void injectCmeDetailFragment(CmeDetailFragment cmeDetailFragment);
}
