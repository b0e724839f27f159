package com.qualetro.feature.composite.dxfeed.moreoption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = DQMoreOptionBottomSheetFragment.class
)
public interface DQMoreOptionBottomSheetFragment_GeneratedInjector {
    /**
     * Called from onAttach with the fragment component cast to this interface; the injected flag
     * there limits it to once per fragment.
     */
    void injectDQMoreOptionBottomSheetFragment(
            DQMoreOptionBottomSheetFragment dQMoreOptionBottomSheetFragment);
}
