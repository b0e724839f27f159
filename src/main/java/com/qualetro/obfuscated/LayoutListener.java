/*
 * Global layout listener that forwards each layout pass to one owner object, which is typed as
 * Object and cast according to kind. Kind 0 expects an AndroidComposeView, 1 a
 * DCFragmentFeedDetail, 2 a DCPostingFeedStep1Parent, 3 a DCProfileFragment, and any other value a
 * DcDeleteReasonsFragment. An owner of the wrong type makes onGlobalLayout throw
 * ClassCastException. The listener fires on every layout pass while it is registered, so each
 * handler may run many times.
 */
package com.qualetro.obfuscated;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.qualetro.mychat.ui.delete_reasons.fragment.DcDeleteReasonsFragment;
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail;
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent;
import com.qualetro.mychat.ui.profile.DCProfileFragment;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which owner handles the layout pass.
    public final int kind;
    public final Object owner;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                AndroidComposeView.e((AndroidComposeView) this.owner);
                return;
            case 1:
                DCFragmentFeedDetail.onFeedDetailLayout((DCFragmentFeedDetail) this.owner);
                return;
            case 2:
                DCPostingFeedStep1Parent.onParentLayout((DCPostingFeedStep1Parent) this.owner);
                return;
            case 3:
                DCProfileFragment.onProfileLayout((DCProfileFragment) this.owner);
                return;
            default:
                DcDeleteReasonsFragment.onDeleteReasonButtonLayout((DcDeleteReasonsFragment) this.owner);
                return;
        }
    }
}
