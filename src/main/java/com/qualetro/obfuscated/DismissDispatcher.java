/*
 * A PopupWindow dismiss listener that runs one of two cleanup calls with a stored pair of objects:
 * for mode 0 it forwards a Balloon and its dismiss listener to a static Balloon helper, and for
 * other modes it removes an overlay view from an activity through the redaction info dialog.
 */
package com.qualetro.obfuscated;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonDismissListener;
import com.qualetro.feature.composite.grandround.dialog.RedactionInfoDialog;

public final class DismissDispatcher implements PopupWindow.OnDismissListener {
    /**
     * Typed as Object so that both pairings fit; mode 0 expects an OnBalloonDismissListener here,
     * and other modes expect a View.
     */
    public final Object anchor;
    public final int mode;
    /**
     * Mode 0 expects a Balloon and other modes an Activity; a wrong type throws ClassCastException
     * at dismiss time.
     */
    public final Object target;

    public DismissDispatcher(Object obj, Object obj2, int i) {
        this.mode = i;
        this.target = obj;
        this.anchor = obj2;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                Balloon.a((Balloon) this.target, (OnBalloonDismissListener) this.anchor);
                return;
            default:
                RedactionInfoDialog.removeOverlayView((Activity) this.target, (View) this.anchor);
                return;
        }
    }
}
