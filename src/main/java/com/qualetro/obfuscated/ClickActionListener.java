package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.feed.FeedDetailFragment;

import kotlin.jvm.functions.Function0;

/**
 * One click listener class for click sites. Each case hands the clicked view and the stored
 * action to a static helper on the owning class; the action is never invoked here directly.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Function0 action;

    /**
     * Type 4 (the feed detail retry) picks its helper; any other type does nothing.
     */
    public ClickActionListener(int type, Function0 function0) {
        this.type = type;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 4:
                FeedDetailFragment.invokeRetry(view, this.action);
                break;
            default:
                break;
        }
    }
}
