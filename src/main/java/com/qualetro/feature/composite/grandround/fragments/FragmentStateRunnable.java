/*
 * Defers one of three view-state handlers so it can run later. The selector captured at
 * construction decides which static handler run() calls, and the stored fragment and GRViewState
 * are passed to it.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.feature.composite.grandround.states.GRViewState;
import com.qualetro.feature.core.view.base.BaseFragment;

public final class FragmentStateRunnable implements Runnable {
    public final int selector;
    public final BaseFragment fragment;
    public final GRViewState viewState;

    /**
     * Pass only 0 or 1 as the selector here. Any other value reaches the default branch, whose
     * cast to PostTabGrandRoundFragment throws ClassCastException when given a GrandRoundFragment.
     */
    public FragmentStateRunnable(GrandRoundFragment grandRoundFragment, GRViewState gRViewState, int i) {
        this.selector = i;
        this.fragment = grandRoundFragment;
        this.viewState = gRViewState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        GRViewState gRViewState = this.viewState;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                GrandRoundFragment$observeGrViewStates$1.d((GrandRoundFragment) baseFragment, gRViewState);
                return;
            case 1:
                GrandRoundFragment$observeGrViewStates$1.f((GrandRoundFragment) baseFragment, gRViewState);
                return;
            default:
                // This branch reverses the argument order of the other two: the state comes first,
                // then the fragment.
                PostTabGrandRoundFragment$observeGrViewStates$1.a(gRViewState, (PostTabGrandRoundFragment) baseFragment);
                return;
        }
    }

    /**
     * The selector is fixed at 2, so run() always takes the default branch, which matches the
     * PostTabGrandRoundFragment stored here.
     */
    public FragmentStateRunnable(GRViewState gRViewState, PostTabGrandRoundFragment postTabGrandRoundFragment) {
        this.selector = 2;
        this.viewState = gRViewState;
        this.fragment = postTabGrandRoundFragment;
    }
}
