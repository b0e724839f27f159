/*
 * Routes View scroll-change callbacks to one of two CME fragment handlers, passing the view and
 * all four scroll coordinates through unchanged.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment;
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment;

import kotlin.jvm.functions.Function0;

public final class CmeScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    /**
     * Held as Object because its type depends on kind: kind 0 needs a Function0, and any other
     * kind needs a CmeDetailFragment. A mismatch throws ClassCastException on the first scroll
     * event, not at construction.
     */
    public final Object target;

    public CmeScrollListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                CmeCompleteTabListFragment.onScrollChange((Function0) this.target, view, i, i2, i3, i4);
                return;
            default:
                CmeDetailFragment.onNestedScrollChanged((CmeDetailFragment) this.target, view, i, i2, i3, i4);
                return;
        }
    }
}
