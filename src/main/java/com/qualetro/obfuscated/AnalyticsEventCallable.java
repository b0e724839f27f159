/*
 * Callable that runs one of three analytics background-work routines with the stored context and
 * model, chosen by the case index. It returns whatever that routine returns, so a future built
 * from it carries that value.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import com.qualetro.util.DCAnalysticsEvent;
import com.qualetro.util.DcAnalyticsBModel;
import com.qualetro.util.DcAnalyticsEventV2;

import java.util.concurrent.Callable;

public final class AnalyticsEventCallable implements Callable {
    public final int caseIndex;
    public final Context context;
    public final DcAnalyticsBModel model;

    public AnalyticsEventCallable(Context context, DcAnalyticsBModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.model = model;
    }

    @Override
    public final Object call() {
        switch (this.caseIndex) {
            case 0:
                return DCAnalysticsEvent.runBackgroundWorkWithoutCleavertap(this.context, this.model);
            case 1:
                return DCAnalysticsEvent.runBackgroundWork(this.context, this.model);
            // Every index other than 0 and 1 falls through to the V2 analytics routine.
            default:
                return DcAnalyticsEventV2.runBackgroundWork(this.context, this.model);
        }
    }
}
