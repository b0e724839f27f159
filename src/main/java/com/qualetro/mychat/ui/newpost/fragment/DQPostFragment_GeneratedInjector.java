/*
 * Lets Hilt's fragment component inject the injected fields of a DQPostFragment through one
 * method.
 */
package com.qualetro.mychat.ui.newpost.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DQPostFragment.class
)
public interface DQPostFragment_GeneratedInjector {
  // The fragment component implements this for the instance passed in.
  void injectDQPostFragment(DQPostFragment dQPostFragment);
}
