/*
 * Dispatches clicks from the player, toolbar, overlay and empty-state controls of a webinar detail
 * screen to static WebinarDetailFragment methods, each given the fragment and the clicked view.
 * One class covers twenty-three targets by switching on an int fixed at construction, so each
 * control needs its own instance.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class WebinarDetailClickListener2 implements View.OnClickListener {
    /**
     * 0 through 21 each map to one handler; 22 and every other value, negatives included, reach
     * onReplayClick. Several handlers have near-identical names, such as 15 onAutoplayOverlayClick
     * and 9 onAutoplayOverlayClick2, or 21 onReplayOverlayClick and 19 onReplayOverlayClick2, so
     * check the case rather than the name when wiring a control.
     */
    public final int variant;
    public final WebinarDetailFragment fragment;

    /**
     * The variant comes first and the fragment second. The fragment stays strongly reachable for
     * as long as any view holds this listener.
     */
    public WebinarDetailClickListener2(int i, WebinarDetailFragment webinarDetailFragment) {
        this.variant = i;
        this.fragment = webinarDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                WebinarDetailFragment.onFullscreenButtonClick(this.fragment, view);
                return;
            case 1:
                WebinarDetailFragment.setupExoPlayerControlsAction(this.fragment, view);
                return;
            case 2:
                WebinarDetailFragment.onPlayerRetryClick(this.fragment, view);
                return;
            case 3:
                WebinarDetailFragment.onPortraitControlClick(this.fragment, view);
                return;
            case 4:
                WebinarDetailFragment.bindExoPlayerControlClick(this.fragment, view);
                return;
            case 5:
                WebinarDetailFragment.bindExoPlayerSettingsClick(this.fragment, view);
                return;
            case 6:
                WebinarDetailFragment.handleExoPlayerControlClick(this.fragment, view);
                return;
            case 7:
                WebinarDetailFragment.onPlayerSettingsClick(this.fragment, view);
                return;
            case 8:
                WebinarDetailFragment.forwardExoControlClick(this.fragment, view);
                return;
            case 9:
                WebinarDetailFragment.onAutoplayOverlayClick2(this.fragment, view);
                return;
            case 10:
                WebinarDetailFragment.onAutoplayOverlayLandscapeClick(this.fragment, view);
                return;
            case 11:
                WebinarDetailFragment.onVideoControlsClick(this.fragment, view);
                return;
            case 12:
                WebinarDetailFragment.bindVideoControlClick(this.fragment, view);
                return;
            case 13:
                WebinarDetailFragment.onToolbarActionClick(this.fragment, view);
                return;
            case 14:
                WebinarDetailFragment.onToolbarNavigationClick(this.fragment, view);
                return;
            case 15:
                WebinarDetailFragment.onAutoplayOverlayClick(this.fragment, view);
                return;
            case 16:
                WebinarDetailFragment.bindAutoplayOverlayClick(this.fragment, view);
                return;
            case 17:
                WebinarDetailFragment.setupClickListeners2(this.fragment, view);
                return;
            case 18:
                WebinarDetailFragment.onEmptyStateActionClick(this.fragment, view);
                return;
            case 19:
                WebinarDetailFragment.onReplayOverlayClick2(this.fragment, view);
                return;
            case 20:
                WebinarDetailFragment.bindReplayOverlayLandscapeClick(this.fragment, view);
                return;
            case 21:
                WebinarDetailFragment.onReplayOverlayClick(this.fragment, view);
                return;
            default:
                WebinarDetailFragment.onReplayClick(this.fragment, view);
                return;
        }
    }
}
