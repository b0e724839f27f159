/*
 * Defers a comment-row update into a Runnable. The constructor captures a failure flag, a data
 * binding, a list position and a branch selector, and run later passes the first three to one of
 * two static showFailedImage helpers. Selector 0 targets the live-fullscreen comment layout, and
 * every other value targets the webinar comment layout.
 */
package com.qualetro.obfuscated;

import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.databinding.DcAdapterLiveFullscreenCommentBinding;
import com.qualetro.mychat.databinding.DcAdapterWebinarCommentBinding;
import com.qualetro.util.DCGlobalBindable$bindCommentModel$3;
import com.qualetro.util.DCGlobalBindable$bindCommentModel$7;

public final class CommentBindingTask implements Runnable {
    public final int type;
    public final boolean failed;
    /**
     * Must be the binding class that matches type, because run casts it without a check and a
     * mismatch throws ClassCastException only when the task executes.
     */
    public final ViewDataBinding item;
    public final int position;

    public CommentBindingTask(boolean failed, ViewDataBinding binding, int position, int type) {
        this.type = type;
        this.failed = failed;
        this.item = binding;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DCGlobalBindable$bindCommentModel$3.showFailedImage(this.failed, (DcAdapterLiveFullscreenCommentBinding) this.item, this.position);
                return;
            default:
                DCGlobalBindable$bindCommentModel$7.showFailedImage(this.failed, (DcAdapterWebinarCommentBinding) this.item, this.position);
                return;
        }
    }
}
