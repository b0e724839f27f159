/*
 * Wraps one of four static analytics posting calls in a Callable so the call can run later. The
 * model and the choice of call are fixed at construction, and call() returns whatever that posting
 * method returns.
 */
package com.qualetro.obfuscated;

import com.qualetro.util.DCAnalysticsEvent;
import com.qualetro.util.DcAnalyticsBModel;
import com.qualetro.util.DcAnalyticsEventV2;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    public final int kind;
    public final DcAnalyticsBModel model;

    public AnalyticsCallable(DcAnalyticsBModel dcAnalyticsBModel, int i) {
        this.kind = i;
        this.model = dcAnalyticsBModel;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kinds 0, 1 and 2 pick the three DCAnalysticsEvent methods. Every other value, including
        // negatives, reaches the DcAnalyticsEventV2 branch.
        switch (this.kind) {
            case 0:
                return DCAnalysticsEvent.postConversionEventPvs(this.model);
            case 1:
                return DCAnalysticsEvent.postConversionEventWithoutCleavertap(this.model);
            case 2:
                return DCAnalysticsEvent.postConversionEventFromThread(this.model);
            default:
                return DcAnalyticsEventV2.postToMainThread(this.model);
        }
    }
}
