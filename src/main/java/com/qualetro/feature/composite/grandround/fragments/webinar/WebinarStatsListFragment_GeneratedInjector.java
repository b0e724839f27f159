/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_WebinarStatsListFragment casts the
 * result of generatedComponent() to this interface on attach and calls its method to inject a
 * WebinarStatsListFragment.
 */
package com.qualetro.feature.composite.grandround.fragments.webinar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarStatsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarStatsListFragment_GeneratedInjector {
  void injectWebinarStatsListFragment(WebinarStatsListFragment webinarStatsListFragment);
}
