/*
 * Entry point, installed in the fragment component, through which Hilt injects a
 * WebinarCompletedListFragment. The Hilt base class casts its component to this interface during
 * onAttach.
 */
package com.qualetro.feature.composite.webinar.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarCompletedListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarCompletedListFragment_GeneratedInjector {
  void injectWebinarCompletedListFragment(WebinarCompletedListFragment webinarCompletedListFragment);
}
