/*
 * Touch listener that keeps a target view and delegates each touch to an onTouchOutside helper.
 * Type 0 selects DCEventDetailFragment's helper, and any other value selects
 * DCEventDetailNewFragment's.
 */
package com.qualetro.obfuscated;

import android.view.MotionEvent;
import android.view.View;

import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment;
import com.qualetro.mychat.ui.event.frag.DCEventDetailNewFragment;

public final class EventTouchListener implements View.OnTouchListener {
    public final int type;
    public final View targetView;

    public EventTouchListener(View view, int type) {
        this.type = type;
        this.targetView = view;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The helper's boolean is returned as is, so the helper decides whether the touch counts
        // as consumed.
        switch (this.type) {
            case 0:
                return DCEventDetailFragment.onTouchOutside(this.targetView, view, motionEvent);
            default:
                return DCEventDetailNewFragment.onTouchOutside(this.targetView, view, motionEvent);
        }
    }
}
