/*
 * Entry point installed in Hilt's FragmentComponent whose single method fills a
 * WebinarListFragment's injected fields from that component's bindings.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WebinarListFragment.class
)
public interface WebinarListFragment_GeneratedInjector {
  void injectWebinarListFragment(WebinarListFragment webinarListFragment);
}
