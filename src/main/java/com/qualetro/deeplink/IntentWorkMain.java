/*
 * Builds and decorates Intents used when content is opened from a deep link or notification, and
 * starts background analytics submission. getMp4ExoInetent records a video-click analytics event
 * and then returns an intent that targets PlayerActivity, with the given Uri as its data.
 * getIntentForOnboading and setBackgroundFlagWithoutClear add extras to the intent the caller
 * passes in and return that same intent, so the calls can be chained. startAnalysticsSubmit
 * schedules analytics work away from the calling thread and chooses the scheduling mechanism by
 * platform version.
 */
package com.qualetro.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quarero.resourcelib.R;
import com.qualetro.exo.PlayerActivity;
import com.qualetro.mychat.ui.cme.AnalysticsSubmit;
import com.qualetro.service.AnalyticsWorkManager;
import com.qualetro.util.AnalysticsEvent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class IntentWorkMain {

    private static String TAG = "IntentWorkMain";


    public static Intent getMp4ExoInetent(Context context, Uri uri, int childProductId, int parentProductId) {
        // The event is logged as a side effect of building the intent, so it is recorded even if
        // the caller never starts the intent.
        AnalysticsEvent.analysticsEvent(context, R.string.grand_round, R.string.video_click, childProductId, parentProductId, 0L, false);
        return new Intent(context, PlayerActivity.class).setData(uri);
    }

    /**
     * Changes the intent it is given rather than making a copy, and adds a fixed deepLinkData
     * value of "PRE_ONBOARDING_CLICK" next to the product extras.
     */
    public static Intent getIntentForOnboading(Intent intent, int parentProductId, int productType) {
        return intent
                .putExtra("notificationReceived", true)
                .putExtra("parentProductId", parentProductId)
                .putExtra("productType", productType)
                .putExtra("deepLinkData", "PRE_ONBOARDING_CLICK");
    }


    /**
     * Sets only the notification marker and the parent product id, and leaves the intent's flags
     * and other extras as they were.
     */
    public static Intent setBackgroundFlagWithoutClear(Intent intent, int parentProductId) {
        return intent
                .putExtra("notificationReceived", true)
                .putExtra("parentProductId", parentProductId);
    }

    /**
     * The scheduling runs inside Observable.fromCallable on a new thread, so the enqueue never
     * blocks the caller.
     */
    public static void startAnalysticsSubmit(Context appContext) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // WorkManager from Android O on, the job-intent service below it
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WorkManager.getInstance().enqueue(OneTimeWorkRequest.from(AnalyticsWorkManager.class));
                } else {
                    // Below Android O, a null context means nothing is scheduled, but the callable
                    // still completes normally.
                    if (appContext != null)
                        AnalysticsSubmit.enqueueWork(appContext, new Intent(appContext, AnalysticsSubmit.class));
                }
                // This value exists only to satisfy Callable, and the subscriber ignores it.
                return true;
            }
        }).subscribeOn(Schedulers.newThread()).subscribe();
    }

}
