/*
 * Click listener bound to one VideoTrimActivity. It forwards each click and its View to one of
 * four static activity methods picked by type.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.ralmetra.trimvideo.ui.VideoTrimActivity;

public final class VideoTrimActivityClickListener implements View.OnClickListener {
    public final int type;
    public final VideoTrimActivity activity;

    public VideoTrimActivityClickListener(VideoTrimActivity videoTrimActivity, int type) {
        this.type = type;
        this.activity = videoTrimActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0, 1 and 2 go to o, s and u, and any other value goes to t. The branch order
        // therefore does not follow the alphabetical order of the method names.
        switch (this.type) {
            case 0:
                VideoTrimActivity.o(this.activity, view);
                return;
            case 1:
                VideoTrimActivity.s(this.activity, view);
                return;
            case 2:
                VideoTrimActivity.u(this.activity, view);
                return;
            default:
                VideoTrimActivity.t(this.activity, view);
                return;
        }
    }
}
