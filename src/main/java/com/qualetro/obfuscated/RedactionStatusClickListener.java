/*
 * Forwards clicks to a RedactionStatusView. Type 0 calls its onRetryClicked handler, any other
 * value calls onGotItClicked, and the clicked view is passed along in both cases.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.post.redaction.RedactionStatusView;

public final class RedactionStatusClickListener implements View.OnClickListener {
    public final int type;
    public final RedactionStatusView statusView;

    public RedactionStatusClickListener(RedactionStatusView redactionStatusView, int type) {
        this.type = type;
        this.statusView = redactionStatusView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RedactionStatusView.onRetryClicked(this.statusView, view);
                return;
            default:
                RedactionStatusView.onGotItClicked(this.statusView, view);
                return;
        }
    }
}
