/*
 * Supplies a stateless touch listener whose boolean result, as with any OnTouchListener, tells
 * Android whether the touch was consumed.
 */
package com.qualetro.obfuscated;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.qualetro.mychat.ui.DCLandingHomeScreen;

public final class HomeScreenTouchListener implements View.OnTouchListener {
    public final int selector;

    public HomeScreenTouchListener(int selector) {
        this.selector = selector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 defers to the landing screen's consumeTouch; any other value defers to SearchView.i.
        switch (this.selector) {
            case 0:
                return DCLandingHomeScreen.consumeTouch(view, motionEvent);
            default:
                return SearchView.i(view, motionEvent);
        }
    }
}
