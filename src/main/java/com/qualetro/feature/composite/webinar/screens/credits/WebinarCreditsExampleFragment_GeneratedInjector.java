/*
 * Declares the Hilt entry point, installed in FragmentComponent, that the base class casts its
 * component to when injecting WebinarCreditsExampleFragment.
 */
package com.qualetro.feature.composite.webinar.screens.credits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = WebinarCreditsExampleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarCreditsExampleFragment_GeneratedInjector {
  void injectWebinarCreditsExampleFragment(WebinarCreditsExampleFragment unsafeCast);
}
