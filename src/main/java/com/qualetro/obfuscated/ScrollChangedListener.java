/*
 * Forwards view tree scroll notifications to either a Compose host view or the doctalk speaker
 * detail fragment. The target is kept as an Object. Type 0 casts it to AndroidComposeView and any
 * other type casts it to DcDoctalkSpeakerDetailFragment, so a mismatched pair throws
 * ClassCastException on the first scroll.
 */
package com.qualetro.obfuscated;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int type;
    public final Object target;

    public ScrollChangedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AndroidComposeView.d((AndroidComposeView) target);
                return;
            default:
                DcDoctalkSpeakerDetailFragment.handleScrollChanged((DcDoctalkSpeakerDetailFragment) target);
                return;
        }
    }
}
