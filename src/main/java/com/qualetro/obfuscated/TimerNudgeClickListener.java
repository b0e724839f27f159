/*
 * Click listener that passes a TimerNudgeLandscapeView and the clicked View to one of three static
 * handlers, picked by the kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.views.TimerNudgeLandscapeView;

public final class TimerNudgeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * This field is the nudge view captured at construction. It is distinct from the onClick
     * argument, which is whatever view was clicked.
     */
    public final TimerNudgeLandscapeView view;

    public TimerNudgeClickListener(TimerNudgeLandscapeView timerNudgeLandscapeView, int i) {
        this.kind = i;
        this.view = timerNudgeLandscapeView;
    }

    @Override
    public final void onClick(View obj) {
        // Kind 0 calls onPrimaryClick and kind 1 calls onCloseClick. Any other kind calls
        // onSecondaryClick.
        switch (this.kind) {
            case 0:
                TimerNudgeLandscapeView.onPrimaryClick(this.view, obj);
                return;
            case 1:
                TimerNudgeLandscapeView.onCloseClick(this.view, obj);
                return;
            default:
                TimerNudgeLandscapeView.onSecondaryClick(this.view, obj);
                return;
        }
    }
}
