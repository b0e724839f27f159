/*
 * Callable that hands a ByteArrayOutputStream to one of three static handlers on banner pager
 * classes and returns their result; any IOException a handler throws propagates out of call.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.adapter.DCBannerPagerAdapter$instantiateItem$1;
import com.qualetro.mychat.ui.docktalk.fragment.DCBannerPagerFrag$onViewCreated$1;
import com.qualetro.mychat.ui.docktalk.fragment.DCBannerPagerFragment$onCreateView$1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class StreamCallable implements Callable {
    // Selects which stream handler call() delegates to.
    public final int variant;
    /**
     * The same stream reference is passed on every call, so whatever a handler does to it carries
     * over to later calls.
     */
    public final ByteArrayOutputStream stream;

    public StreamCallable(ByteArrayOutputStream byteArrayOutputStream, int i) {
        this.variant = i;
        this.stream = byteArrayOutputStream;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // 0 uses DCBannerPagerAdapter$instantiateItem$1, 1 uses DCBannerPagerFrag$onViewCreated$1,
        // and any other value uses DCBannerPagerFragment$onCreateView$1.
        switch (this.variant) {
            case 0:
                return DCBannerPagerAdapter$instantiateItem$1.createGifDrawable$lambda$0(this.stream);
            case 1:
                return DCBannerPagerFrag$onViewCreated$1.run$lambda$0(this.stream);
            default:
                return DCBannerPagerFragment$onCreateView$1.run$lambda$0(this.stream);
        }
    }
}
