/*
 * Click listener bound to one DcPlayerActivity. It forwards the clicked view to a static activity
 * handler picked by mode.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.video_componet.DcPlayerActivity;

public final class DcPlayerClickListener implements View.OnClickListener {
    public final DcPlayerActivity activity;
    public final int mode;

    public DcPlayerClickListener(DcPlayerActivity dcPlayerActivity, int i) {
        this.mode = i;
        this.activity = dcPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        DcPlayerActivity dcPlayerActivity = this.activity;
        // Mode 0 goes to onWebinarDetailClick. Every other mode, not just 1, goes to
        // onPollCloseClick, so an unexpected value still closes the poll path rather than failing.
        switch (i) {
            case 0:
                DcPlayerActivity.onWebinarDetailClick(dcPlayerActivity, view);
                return;
            default:
                DcPlayerActivity.onPollCloseClick(dcPlayerActivity, view);
                return;
        }
    }
}
