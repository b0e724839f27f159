/*
 * Bundles one deferred call with up to three captured values so it can run later as a Runnable.
 * Each of the three constructors fixes the selector and fills the shared target, flag, argument
 * and extra fields with its own types. run casts them back to those types for the matching static
 * call: DCGlobalUtil.f, Futures.h or SessionReportingCoordinator.a.
 */
package com.qualetro.obfuscated;

import android.os.Handler;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.qualetro.listener.OnBranchNavigationListner;
import com.qualetro.util.DCGlobalUtil;

public final class MultiTaskRunnable implements Runnable {
    public final int classId;
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final Object extra;

    /**
     * Selector 1: target holds the Completer, argument the value passed uncast to Futures.h, and
     * extra the ListenableFuture.
     */
    public MultiTaskRunnable(CallbackToFutureAdapter.Completer completer, Object value, boolean z, ListenableFuture future) {
        this.classId = 1;
        this.target = completer;
        this.argument = value;
        this.flag = z;
        this.extra = future;
    }

    /**
     * Selector 2: the event goes into extra and the String into argument. This matches run, which
     * passes the event before the string to SessionReportingCoordinator.a.
     */
    public MultiTaskRunnable(SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsReport.Session.Event event, String str, boolean z) {
        this.classId = 2;
        this.target = sessionReportingCoordinator;
        this.flag = z;
        this.argument = str;
        this.extra = event;
    }

    /**
     * Selector 0: target holds the Handler, argument the String and extra the navigation listener.
     */
    public MultiTaskRunnable(Handler handler, boolean z, String str, OnBranchNavigationListner onBranchNavigationListner) {
        this.classId = 0;
        this.target = handler;
        this.flag = z;
        this.argument = str;
        this.extra = onBranchNavigationListner;
    }

    @Override
    public final void run() {
        // Only these constructors set the final selector, so each branch reads the fields with the
        // types its constructor stored. Selector 2 is served by the default branch.
        switch (this.classId) {
            case 0:
                DCGlobalUtil.f((Handler) this.target, this.flag, (String) this.argument, (OnBranchNavigationListner) this.extra);
                break;
            case 1:
                Futures.h((CallbackToFutureAdapter.Completer) this.target, this.argument, this.flag, (ListenableFuture) this.extra);
                break;
            default:
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, (CrashlyticsReport.Session.Event) this.extra, (String) this.argument, this.flag);
                break;
        }
    }
}
