/*
 * Packs one of three deferred calls into a Runnable so that it can be posted and run later. The
 * mode fixed at construction picks which static handler run() calls, and target and argument are
 * cast to the types that handler needs.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.webinar.utils.M3u8QualityParser;

public final /* synthetic */ class DeferredCallRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    public DeferredCallRunnable(Object obj, Object obj2, int i) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 treat target as the screen and argument as the parse result. Any other
        // mode swaps those roles, so a mode that does not match the stored objects fails with a
        // ClassCastException.
        switch (this.mode) {
            case 0:
                SmartVideoQualityFragment$loadVideoQualities$1$1.invokeSuspend$handleParseResult((SmartVideoQualityFragment) this.target, (M3u8QualityParser.Result) this.argument);
                return;
            case 1:
                VideoQualityBottomSheet$loadVideoQualities$1.invokeSuspend$onQualitiesParsed((VideoQualityBottomSheet) this.target, (M3u8QualityParser.Result) this.argument);
                return;
            default:
                WebinarDetailFragment webinarDetailFragment = (WebinarDetailFragment) this.argument;
                WebinarDetailFragment$setupVideoControls$4$1$1.onClick$enterPipFromView((ImageView) this.target, webinarDetailFragment);
                return;
        }
    }
}
