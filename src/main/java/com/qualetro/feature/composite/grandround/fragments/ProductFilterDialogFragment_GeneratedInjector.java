/*
 * Entry point installed in FragmentComponent through which Hilt_ProductFilterDialogFragment, on
 * attach, injects a ProductFilterDialogFragment by casting the fragment component to this
 * interface.
 */
package com.qualetro.feature.composite.grandround.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProductFilterDialogFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProductFilterDialogFragment_GeneratedInjector {
    void injectProductFilterDialogFragment(ProductFilterDialogFragment productFilterDialogFragment);
}
