/*
 * Hilt entry point installed in FragmentComponent through which that component fills the injected
 * fields of a WebinarListingFragment; the annotations tie it back to that fragment class.
 */
package com.qualetro.feature.composite.webinar.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarListingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarListingFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component; a call runs members injection on the given fragment
   * instance.
   */
  void injectWebinarListingFragment(WebinarListingFragment webinarListingFragment);
}
