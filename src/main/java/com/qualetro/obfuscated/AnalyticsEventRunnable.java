/*
 * Defers a conversion-event call for one DcAnalyticsBModel to whichever thread runs it. The
 * constructor stores the model and a selector, and run uses that selector to pick one of four
 * static analytics calls.
 */
package com.qualetro.obfuscated;

import com.qualetro.util.DCAnalysticsEvent;
import com.qualetro.util.DcAnalyticsBModel;
import com.qualetro.util.DcAnalyticsEventV2;

public final class AnalyticsEventRunnable implements Runnable {

    // Selects which analytics event is sent.
    public final int kind;

    public final DcAnalyticsBModel model;

    public AnalyticsEventRunnable(DcAnalyticsBModel dcAnalyticsBModel, int kind) {
        this.kind = kind;
        this.model = dcAnalyticsBModel;
    }

    @Override
    public final void run() {
        // Values 0, 1 and 2 pick the three DCAnalysticsEvent calls. Every other value, negatives
        // included, goes to DcAnalyticsEventV2.trackConversionEvent, so an unknown selector is not
        // dropped.
        switch (this.kind) {
            case 0:
                DCAnalysticsEvent.conversionEventFromThread(this.model);
                break;
            case 1:
                DCAnalysticsEvent.conversionEventWithoutCleavertap(this.model);
                break;
            case 2:
                DCAnalysticsEvent.conversionEventPvs(this.model);
                break;
            default:
                DcAnalyticsEventV2.trackConversionEvent(this.model);
                break;
        }
    }
}
