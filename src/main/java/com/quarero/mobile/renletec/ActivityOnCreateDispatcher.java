/*
 * Wraps a component activity and an integer selector as a no-argument callback. Each invoke passes
 * the activity to one of three finishActivity helpers: 0 casts it to KmmComposeActivity, 1 to
 * MiraActivity, and anything else to NewsFeedActivity.
 */
package com.quarero.mobile.renletec;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityOnCreateDispatcher implements Function0 {
    public final int lambdaId;
    public final ComponentActivity activity;

    public ActivityOnCreateDispatcher(ComponentActivity componentActivity, int i) {
        this.lambdaId = i;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                return KmmComposeActivity$onCreate$1.finishActivity((KmmComposeActivity) componentActivity);
            case 1:
                return MiraActivity$onCreate$1$1.finishActivity((MiraActivity) componentActivity);
            // Every id other than 0 or 1 lands here, so an id of 5 casts the activity to
            // NewsFeedActivity, and an activity of another type throws ClassCastException.
            default:
                return NewsFeedActivity$onCreate$1$1.finishActivity((NewsFeedActivity) componentActivity);
        }
    }
}
