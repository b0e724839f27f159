/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PostDetailDialogFragment gets its dependency fields filled.
 */
package com.qualetro.feature.composite.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting into the fragment PostDetailDialogFragment.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = PostDetailDialogFragment.class
)
@GeneratedEntryPoint
public interface PostDetailDialogFragment_GeneratedInjector {
  // The fragment component implements this to fill the fragment's injected fields.
  void injectPostDetailDialogFragment(PostDetailDialogFragment postDetailDialogFragment);
}
