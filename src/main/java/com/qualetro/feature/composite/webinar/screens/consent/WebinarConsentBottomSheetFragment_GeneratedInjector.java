/*
 * Hilt entry point in FragmentComponent; the fragment's Hilt base class casts its component to
 * this interface and calls the method on attach to inject WebinarConsentBottomSheetFragment.
 */
package com.qualetro.feature.composite.webinar.screens.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = WebinarConsentBottomSheetFragment.class
)
public interface WebinarConsentBottomSheetFragment_GeneratedInjector {
   void injectWebinarConsentBottomSheetFragment(WebinarConsentBottomSheetFragment fragment);
}
