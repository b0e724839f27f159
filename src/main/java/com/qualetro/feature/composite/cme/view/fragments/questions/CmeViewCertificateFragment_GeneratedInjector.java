/*
 * Hilt entry point in FragmentComponent. The fragment component implements it so that a
 * CmeViewCertificateFragment can have its image loader, interactor and localization fields set
 * when it is attached.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CmeViewCertificateFragment.class
)
public interface CmeViewCertificateFragment_GeneratedInjector {
  void injectCmeViewCertificateFragment(CmeViewCertificateFragment cmeViewCertificateFragment);
}
