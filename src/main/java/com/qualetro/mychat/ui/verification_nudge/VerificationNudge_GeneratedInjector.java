/*
 * Hilt entry point in the fragment component. The component implements injectVerificationNudge to
 * assign the injected image loader and localization manager fields of VerificationNudge.
 */
package com.qualetro.mychat.ui.verification_nudge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationNudge.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationNudge_GeneratedInjector {
  void injectVerificationNudge(VerificationNudge verificationNudge);
}
