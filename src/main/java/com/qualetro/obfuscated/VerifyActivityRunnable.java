/*
 * Runnable that calls one of five static actions on the DcVerifyFullScreenActivity captured at
 * construction, picked by the kind.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.verify.DcVerifyFullScreenActivity;

public final class VerifyActivityRunnable implements Runnable {
    public final DcVerifyFullScreenActivity activity;
    public final int kind;

    public VerifyActivityRunnable(DcVerifyFullScreenActivity dcVerifyFullScreenActivity, int i) {
        this.kind = i;
        this.activity = dcVerifyFullScreenActivity;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 call hideSystemUi and showSystemUi, and kinds 2 and 3 call hideControls
        // and showControls. Any other kind calls toggleControls, so a kind of 4 or 9 both toggle.
        switch (this.kind) {
            case 0:
                DcVerifyFullScreenActivity.hideSystemUi(this.activity);
                return;
            case 1:
                DcVerifyFullScreenActivity.showSystemUi(this.activity);
                return;
            case 2:
                DcVerifyFullScreenActivity.hideControls(this.activity);
                return;
            case 3:
                DcVerifyFullScreenActivity.showControls(this.activity);
                return;
            default:
                DcVerifyFullScreenActivity.toggleControls(this.activity);
                return;
        }
    }
}
