/*
 * Declares the entry point Hilt installs in the fragment component. The fragment base class casts
 * its component to this type in order to inject a WebinarHomeFragment.
 */
package com.qualetro.feature.composite.webinar.screens.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarHomeFragment_GeneratedInjector {
  void injectWebinarHomeFragment(WebinarHomeFragment webinarHomeFragment);
}
