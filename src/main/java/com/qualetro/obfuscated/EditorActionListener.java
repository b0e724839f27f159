/*
 * Sends an IME editor action to the OTP input helper for kind 0, or else to the smart comment
 * view, and returns whether that handler consumed it.
 */
package com.qualetro.obfuscated;

import android.view.KeyEvent;
import android.widget.TextView;

import com.qualetro.feature.composite.comment.SmartCommentView;
import com.qualetro.mychat.ui.onboarding.OtpInputHelper;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            default: {
                return SmartCommentView.onEditorAction((SmartCommentView)this.target, textView, actionId, keyEvent);
            }
            // Case 0 has no body, so it leaves the switch and reaches the OTP return below.
            case 0:
        }
        return OtpInputHelper.onEditorAction((OtpInputHelper)this.target, textView, actionId, keyEvent);
    }
}
