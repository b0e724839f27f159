/*
 * Hilt entry point, installed in FragmentComponent. Hilt_DoctalkListingFragment casts its
 * component to this interface to fill a DoctalkListingFragment's fields during onAttach.
 */
package com.qualetro.feature.composite.doctalk.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DoctalkListingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DoctalkListingFragment_GeneratedInjector {
  void injectDoctalkListingFragment(DoctalkListingFragment doctalkListingFragment);
}
