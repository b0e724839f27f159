/*
 * Defers a call on a webinar detail fragment that takes an int and the fragment, choosing among
 * three static methods by mode.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class WebinarDetailRunnable2 implements Runnable {
    public final int mode;
    public final WebinarDetailFragment fragment;
    public final int value;

    /**
     * The two-argument form always uses mode 0; the int comes before the fragment here but after
     * it in the other constructor.
     */
    public WebinarDetailRunnable2(int i, WebinarDetailFragment webinarDetailFragment) {
        this.mode = 0;
        this.value = i;
        this.fragment = webinarDetailFragment;
    }

    public WebinarDetailRunnable2(WebinarDetailFragment webinarDetailFragment, int i, int i2) {
        this.mode = i2;
        this.fragment = webinarDetailFragment;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fields are read into locals once, and each branch passes the int first, then the
        // fragment.
        int i = this.mode;
        WebinarDetailFragment webinarDetailFragment = this.fragment;
        int i2 = this.value;
        switch (i) {
            case 0:
                WebinarDetailFragment.g0(i2, webinarDetailFragment);
                break;
            case 1:
                WebinarDetailFragment.z(i2, webinarDetailFragment);
                break;
            default:
                WebinarDetailFragment.Q(i2, webinarDetailFragment);
                break;
        }
    }
}
