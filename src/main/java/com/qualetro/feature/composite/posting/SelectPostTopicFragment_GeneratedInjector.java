/*
 * Declares the one injection method that the fragment-scoped component supplies, through which a
 * SelectPostTopicFragment gets its injected fields filled.
 */
package com.qualetro.feature.composite.posting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectPostTopicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectPostTopicFragment_GeneratedInjector {
  void injectSelectPostTopicFragment(SelectPostTopicFragment selectPostTopicFragment);
}
