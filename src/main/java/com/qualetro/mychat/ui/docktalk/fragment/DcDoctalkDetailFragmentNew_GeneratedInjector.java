/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects fields into DcDoctalkDetailFragmentNew by its one inject method.
 */
package com.qualetro.mychat.ui.docktalk.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DcDoctalkDetailFragmentNew.class)
public interface DcDoctalkDetailFragmentNew_GeneratedInjector {
  void injectDcDoctalkDetailFragmentNew(DcDoctalkDetailFragmentNew dcDoctalkDetailFragmentNew);
}
