/*
 * Runs one of four static ContentLoadingProgressBar methods on a bar captured at construction, so
 * that step can be handed to anything that accepts a Runnable.
 */
package com.qualetro.obfuscated;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ContentLoadingProgressRunnable implements Runnable {
    public final int classId;
    public final ContentLoadingProgressBar progressBar;

    public ContentLoadingProgressRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.classId = i;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        // 0 runs d, 1 runs c, 2 runs a, and any other value runs b. Each call receives the same
        // bar, so one instance always repeats the same step.
        switch (this.classId) {
            case 0:
                ContentLoadingProgressBar.d(this.progressBar);
                break;
            case 1:
                ContentLoadingProgressBar.c(this.progressBar);
                break;
            case 2:
                ContentLoadingProgressBar.a(this.progressBar);
                break;
            default:
                ContentLoadingProgressBar.b(this.progressBar);
                break;
        }
    }
}
