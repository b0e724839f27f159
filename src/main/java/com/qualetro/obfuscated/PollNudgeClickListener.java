/*
 * Click listener for a PollNudgeLandscapeView that passes that view and the clicked view to
 * onCloseClick when kind is 0 and to onNudgeClick for any other value.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.views.PollNudgeLandscapeView;

public final class PollNudgeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Fixed per instance, so the close and nudge targets each need their own listener.
     */
    public final PollNudgeLandscapeView view;

    public PollNudgeClickListener(PollNudgeLandscapeView pollNudgeLandscapeView, int i) {
        this.kind = i;
        this.view = pollNudgeLandscapeView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PollNudgeLandscapeView.onCloseClick(this.view, view);
                return;
            default:
                PollNudgeLandscapeView.onNudgeClick(this.view, view);
                return;
        }
    }
}
