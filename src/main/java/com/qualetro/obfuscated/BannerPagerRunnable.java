/*
 * Wraps two static steps of the banner pager's GIF handling as a Runnable, so either step can be
 * posted to an executor or a handler. Both steps receive the same byte stream and fragment, and
 * the kind fixed at construction picks which one runs.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.fragment.DCBannerPagerFrag;
import com.qualetro.mychat.ui.docktalk.fragment.DCBannerPagerFrag$onViewCreated$1;

import java.io.ByteArrayOutputStream;

public final class BannerPagerRunnable implements Runnable {
    public final int kind;
    public final ByteArrayOutputStream stream;
    public final DCBannerPagerFrag fragment;

    public BannerPagerRunnable(ByteArrayOutputStream byteArrayOutputStream, DCBannerPagerFrag fragment, int i) {
        this.kind = i;
        this.stream = byteArrayOutputStream;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls loadGifInBackground. Any other kind calls showGifOnMainThread, with the
        // same stream and fragment.
        switch (this.kind) {
            case 0:
                DCBannerPagerFrag$onViewCreated$1.loadGifInBackground(this.stream, this.fragment);
                return;
            default:
                DCBannerPagerFrag fragment = this.fragment;
                DCBannerPagerFrag$onViewCreated$1.showGifOnMainThread(this.stream, fragment);
                return;
        }
    }
}
