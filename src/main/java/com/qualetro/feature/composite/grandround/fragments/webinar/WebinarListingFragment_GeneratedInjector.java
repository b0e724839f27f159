/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_WebinarListingFragment casts the result
 * of generatedComponent() to this interface during onAttach to inject a WebinarListingFragment.
 */
package com.qualetro.feature.composite.grandround.fragments.webinar;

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
  void injectWebinarListingFragment(WebinarListingFragment webinarListingFragment);
}
