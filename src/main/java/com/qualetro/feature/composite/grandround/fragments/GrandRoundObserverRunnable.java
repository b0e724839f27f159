/*
 * Defers a GrandRoundFragment callback for later execution. The integer selector chooses which of
 * eight static methods run() calls, and only the fragment is passed, with no view state.
 */
package com.qualetro.feature.composite.grandround.fragments;

public final class GrandRoundObserverRunnable implements Runnable {
    public final int selector;
    public final GrandRoundFragment fragment;

    public GrandRoundObserverRunnable(GrandRoundFragment grandRoundFragment, int i) {
        this.selector = i;
        this.fragment = grandRoundFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 to 3 call methods of GrandRoundFragment$observeGrViewStates$1, and 4 to 6
        // call methods of GrandRoundFragment$observeGrViewStates$4. Any other value, such as 7 or
        // -1, falls to the default and calls b on the second class.
        switch (this.selector) {
            case 0:
                GrandRoundFragment$observeGrViewStates$1.e(this.fragment);
                return;
            case 1:
                GrandRoundFragment$observeGrViewStates$1.b(this.fragment);
                return;
            case 2:
                GrandRoundFragment$observeGrViewStates$1.c(this.fragment);
                return;
            case 3:
                GrandRoundFragment$observeGrViewStates$1.a(this.fragment);
                return;
            case 4:
                GrandRoundFragment$observeGrViewStates$4.d(this.fragment);
                return;
            case 5:
                GrandRoundFragment$observeGrViewStates$4.a(this.fragment);
                return;
            case 6:
                GrandRoundFragment$observeGrViewStates$4.c(this.fragment);
                return;
            default:
                GrandRoundFragment$observeGrViewStates$4.b(this.fragment);
                return;
        }
    }
}
