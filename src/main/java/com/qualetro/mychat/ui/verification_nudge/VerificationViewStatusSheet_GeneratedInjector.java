/*
 * Hilt entry point in the fragment component. The component implements
 * injectVerificationViewStatusSheet to write the single injected field of the sheet, its
 * LocalizationManager, from the component's bindings.
 */
package com.qualetro.mychat.ui.verification_nudge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationViewStatusSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationViewStatusSheet_GeneratedInjector {
  void injectVerificationViewStatusSheet(
      VerificationViewStatusSheet verificationViewStatusSheet);
}
