/*
 * A Runnable bound to a WebinarDetailFragment. Kind selects one of seven static handlers: leaving
 * fullscreen, a channel alert after picture-in-picture, leaving picture-in-picture, a
 * configuration change, a portrait survey nudge, and playback-stopped or playback-started notices
 * sent through the web view fragment's listener class. Cases 0 to 5 are explicit, and every other
 * kind, 6 included, reports playback started.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment$showWebViewFragment$webViewFragment$1;

public final class WebinarDetailRunnable implements Runnable {
    public final int kind;
    public final WebinarDetailFragment fragment;

    /**
     * kind is the first constructor argument here and the fragment comes second.
     */
    public WebinarDetailRunnable(int kind, WebinarDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebinarDetailFragment.onExitFullscreenRequested(fragment);
                break;
            case 1:
                WebinarDetailFragment.runChannelAlertAfterPip(fragment);
                break;
            case 2:
                WebinarDetailFragment.onExitPipModeRequested(fragment);
                break;
            case 3:
                WebinarDetailFragment.onConfigurationChangedRequested(fragment);
                break;
            case 4:
                WebinarDetailFragment.showSurveyNudgePortrait2(fragment);
                break;
            case 5:
                WebinarDetailFragment$showWebViewFragment$webViewFragment$1.notifyPlaybackStopped(fragment);
                break;
            // Any kind that is not 0 to 5, including negative values, reports playback as started.
            default:
                WebinarDetailFragment$showWebViewFragment$webViewFragment$1.notifyPlaybackStarted(fragment);
                break;
        }
    }

}
