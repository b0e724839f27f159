/*
 * Hands a banner fragment and a ByteArrayOutputStream to one of two GIF loading helpers when run.
 * Which helper runs is fixed by the constructor used, and the two constructors are told apart only
 * by argument order.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.fragment.DCBannerPagerFragment;
import com.qualetro.mychat.ui.docktalk.fragment.DCBannerPagerFragment$onCreateView$1;

import java.io.ByteArrayOutputStream;

public final class DCBannerSaveRunnable implements Runnable {
    public final int type;
    public final ByteArrayOutputStream outputStream;
    public final DCBannerPagerFragment fragment;

    /**
     * With the fragment first, the type is 0, which selects runGifLoadOnUiThread.
     */
    public DCBannerSaveRunnable(DCBannerPagerFragment dCBannerPagerFragment, ByteArrayOutputStream byteArrayOutputStream) {
        this.type = 0;
        this.fragment = dCBannerPagerFragment;
        this.outputStream = byteArrayOutputStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DCBannerPagerFragment$onCreateView$1.runGifLoadOnUiThread(this.fragment, this.outputStream);
                break;
            default:
                DCBannerPagerFragment$onCreateView$1.loadGifAsync(this.fragment, this.outputStream);
                break;
        }
    }

    /**
     * With the stream first, the type is 1, which selects loadGifAsync. The stream is held by
     * reference, so the helper sees every byte written to it before run.
     */
    public DCBannerSaveRunnable(ByteArrayOutputStream byteArrayOutputStream, DCBannerPagerFragment dCBannerPagerFragment) {
        this.type = 1;
        this.outputStream = byteArrayOutputStream;
        this.fragment = dCBannerPagerFragment;
    }
}
