/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects fields into DcDoctalkSpeakerDetailFragment by calling its one inject method.
 */
package com.qualetro.mychat.ui.docktalk.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DcDoctalkSpeakerDetailFragment.class)
public interface DcDoctalkSpeakerDetailFragment_GeneratedInjector {
  void injectDcDoctalkSpeakerDetailFragment(
      DcDoctalkSpeakerDetailFragment dcDoctalkSpeakerDetailFragment);
}
