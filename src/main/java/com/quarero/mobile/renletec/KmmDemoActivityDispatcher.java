/*
 * Binds a KmmDemoActivity to an integer selector as a no-argument callback. Invoke passes the
 * activity to finishActivity for 0, openNewsFeed for 1 and openMira for any other value, and
 * returns that helper's result.
 */
package com.quarero.mobile.renletec;

import kotlin.jvm.functions.Function0;

public final class KmmDemoActivityDispatcher implements Function0 {
    public final int lambdaId;
    public final KmmDemoActivity activity;

    public KmmDemoActivityDispatcher(KmmDemoActivity kmmDemoActivity, int i) {
        this.lambdaId = i;
        this.activity = kmmDemoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        KmmDemoActivity kmmDemoActivity = this.activity;
        switch (i) {
            case 0:
                return KmmDemoActivity$onCreate$1.finishActivity(kmmDemoActivity);
            case 1:
                return KmmDemoActivity$onCreate$1.openNewsFeed(kmmDemoActivity);
            // Ids above 1 and negative ids all reach openMira, and the field is already typed, so
            // no cast can fail.
            default:
                return KmmDemoActivity$onCreate$1.openMira(kmmDemoActivity);
        }
    }
}
