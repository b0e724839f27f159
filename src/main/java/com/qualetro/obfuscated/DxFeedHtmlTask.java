/*
 * Wraps the HTML detail view and one of three steps as a Runnable: full HTML processing, height
 * calculation or height animation. This lets a step be scheduled and run later against the stored
 * view.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView;

public final class DxFeedHtmlTask implements Runnable {
    public final int kind;
    public final DxFeedDetailHtmlView htmlView;

    public DxFeedHtmlTask(DxFeedDetailHtmlView dxFeedDetailHtmlView, int i) {
        this.kind = i;
        this.htmlView = dxFeedDetailHtmlView;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 are explicit, and any other value runs the height animation.
        switch (this.kind) {
            case 0:
                DxFeedDetailHtmlView.runFullFeedHtmlProcessing(this.htmlView);
                return;
            case 1:
                DxFeedDetailHtmlView.runHeightCalculation(this.htmlView);
                return;
            default:
                DxFeedDetailHtmlView.runHeightAnimation(this.htmlView);
                return;
        }
    }
}
