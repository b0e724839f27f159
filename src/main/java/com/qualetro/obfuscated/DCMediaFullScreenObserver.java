/*
 * Observer for the full-screen media screen whose selector decides how each emitted value is read:
 * as an ArrayList for setupMediaPager, or as a DCEnumAnnotation for applyViewState.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.post.DCMediaFullScreen;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCMediaFullScreenObserver implements Observer {
    public final int selector;

    public final DCMediaFullScreen screen;

    public DCMediaFullScreenObserver(DCMediaFullScreen dCMediaFullScreen, int i) {
        this.selector = i;
        this.screen = dCMediaFullScreen;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The casts are unchecked, so an instance must observe a source of the matching value type
        // or onChanged throws ClassCastException.
        switch (this.selector) {
            case 0:
                DCMediaFullScreen.setupMediaPager(this.screen, (ArrayList) obj);
                return;
            default:
                DCMediaFullScreen.applyViewState(this.screen, (DCEnumAnnotation) obj);
                return;
        }
    }
}
