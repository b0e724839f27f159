/*
 * Records analytics events to Firebase Analytics, the Facebook app events logger and a local Realm
 * table, naming each event by a string resource id resolved through ResourceUtils. analysticsEvent
 * runs doEventWork on a new thread, while conversionEvent logs to Facebook and then runs it on the
 * caller's thread. Unless told to skip, doEventWork hands off to backgroundWork. backgroundWork
 * writes one QuareroLog row per event inside a Realm transaction and can then start the analytics
 * upload.
 */
package com.qualetro.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quarero.resourcelib.R;
import com.facebook.appevents.AppEventsLogger;
import com.qualetro.core.DocApplication;
import com.qualetro.core.realm.Da.QuareroLog;
import com.qualetro.core.realm.RealmController;
import com.qualetro.deeplink.IntentWorkMain;
import com.qualetro.obfuscated.UtilHelpers;
import com.qualetro.utilres.ResourceUtils;
import com.qualetro.utilres.UtilsUserInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public class AnalysticsEvent {
    private static String TAG = "AnalysticsEvent";


    /**
     * The work runs on a new thread and its result is ignored; the true in the last argument makes
     * doEventWork log the event to Firebase itself.
     */
    public static void analysticsEvent(final Context context, final int stringId, final int eventId, final int productType, final int productId, final long startTime, final boolean skipBackgroundWork) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                AnalysticsEvent.doEventWork(context, stringId, eventId, productType, productId, startTime, skipBackgroundWork, true);
                return Boolean.TRUE;
            }
        }).subscribeOn(Schedulers.newThread()).subscribe();
    }

    public static void conversionEvent(Context mContext, int screenStringId, int eventStringId, int productType, int productId, long startTime, boolean skipBackgroundWork, Bundle userBundle) {
        AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
        // The Facebook event carries a bundle holding trackId, and the registration resource also
        // fires the standard complete-registration event.
        Bundle bundle = UtilHelpers.bundleOf("trackId", "");
        logger.logEvent(ResourceUtils.getResourceString(mContext, eventStringId), bundle);
        if (eventStringId == R.string.REGISTERED) {
            AppEventsLogger.newLogger(mContext).logEvent("fb_mobile_complete_registration");
        }
        // isAgainAnalytics is false here because the next line logs the Firebase event with the
        // caller's bundle, so the event is not logged twice.
        doEventWork(mContext, screenStringId, eventStringId, productType, productId, startTime, skipBackgroundWork, false);
        DocApplication.getFirebaseAnalytics().logEvent(ResourceUtils.getResourceString(mContext, eventStringId), userBundle);
    }

    /**
     * The product pair goes to Firebase as event parameters and, when doFurtherAction is false,
     * into the local record, where productType fills productId and productId fills
     * parentCategoryId in backgroundWork.
     */
    public static void doEventWork(Context context, int screenName, int eventName, int productType, int productId, long startTime, boolean doFurtherAction, boolean isAgainAnalytics) {
        HashMap<String, String> map = new HashMap<>();
        map.put("parentProductType", productType + "");
        map.put("parentProductId", productId + "");
        UtilsUserInfo utilsUserInfo = new UtilsUserInfo(DocApplication.getContext());
        String trackId = utilsUserInfo.getFromPreferences("track_id", DocApplication.getContext());
        // The Firebase user id is set on each event whose stored track id is non-empty, so it
        // follows the latest preference value.
        if (!Validation.INSTANCE.isEmptyString(trackId)) {
            DocApplication.getFirebaseAnalytics().setUserId(trackId);
        }
        // The current screen is set only for an Activity context with a non-zero screen id, since
        // zero means no screen name.
        if (context instanceof Activity && screenName != 0) {
            DocApplication.getFirebaseAnalytics().setCurrentScreen((Activity) context, ResourceUtils.getResourceString(context, screenName), null);
        }
        if (isAgainAnalytics) {
            Bundle parentProductBundle = new Bundle();
            parentProductBundle.putString("parentProductType", productType + "");
            parentProductBundle.putString("parentProductId", productId + "");
            DocApplication.getFirebaseAnalytics().logEvent(ResourceUtils.getResourceString(context, eventName), parentProductBundle);
        }
        // A true doFurtherAction skips the local record entirely.
        if (!doFurtherAction) {
            new AnalysticsEvent().backgroundWork(screenName, eventName, productType, productId, startTime);
        }
    }

    public void backgroundWork(final int screenId, final int id, final int productId, final int parentCategoryId, final long startTime, final boolean isAnalySubmit, Context mContext) {
        try {
            Realm realm = SingleInstace.getInstace().getRealm();
            final UtilsUserInfo utilsUserInfo = new UtilsUserInfo(DocApplication.getContext());
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Both coordinates are stored as zero.
                    double latitude = 0.0d;
                    double longitude = 0.0d;
                    try {
                        QuareroLog quareroLog = new QuareroLog();
                        quareroLog.setEvent_name(ResourceUtils.getResourceString(DocApplication.getContext(), id));
                        quareroLog.setProduct_type(productId);
                        quareroLog.setProduct_type_id(parentCategoryId);
                        try {
                            if (screenId != 0) {
                                quareroLog.setScreen_name(ResourceUtils.getResourceString(DocApplication.getContext(), screenId));
                            }
                            long time = System.currentTimeMillis();
                            quareroLog.setEnd_time(time);
                            // A startTime of 0 makes the start equal the end, so the record shows
                            // zero duration; otherwise the duration is the time elapsed since the
                            // caller's start.
                            if (startTime == 0) {
                                quareroLog.setStart_time(time);
                            } else {
                                quareroLog.setStart_time(startTime);
                            }
                            String timeDis = "";
                            String timeId = "";
                            TimeZone tz = TimeZone.getDefault();
                            if (tz != null) {
                                // The zone is stored twice: its short standard-time name as
                                // time_zone and its id as local.
                                timeDis = TimeZone.getTimeZone(tz.getID()).getDisplayName(false, TimeZone.SHORT);
                                timeId = tz.getID();
                            }
                            AnalysticsEvent.this.getClass();
                            quareroLog.setLatitude(latitude);
                            AnalysticsEvent.this.getClass();
                            quareroLog.setLongitude(longitude);
                            quareroLog.setTime_zone(timeDis);
                            quareroLog.setSession_id(utilsUserInfo.getFromPreferencesLongval(utilsUserInfo.sessionId));
                            // The key is taken inside the same transaction that inserts the row,
                            // so reading and using it happen under one write.
                            quareroLog.setId(RealmController.getNextKey(realm, QuareroLog.class));
                            quareroLog.setLocal(timeId);
                            realm.insertOrUpdate(quareroLog);
                        } catch (Exception e) {
                            // Failures while filling the row are swallowed, so the transaction
                            // still commits, just without this row.
                            e.getMessage();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });// end of transaction

            // The shared Realm is released after the write, before any upload starts.
            SingleInstace.getInstace().destroyRealm();
            if (isAnalySubmit) {
                IntentWorkMain.startAnalysticsSubmit(mContext);
            }
        } catch (Exception e) {
            LogEx.logExecption(TAG, "backgroundWork", e);
        }
    }

    /**
     * Callers of this form never trigger the upload; the application context only fills the
     * signature.
     */
    public void backgroundWork(int screenId, int id, int productId, int parentCategoryId, long startTime) {
        backgroundWork(screenId, id, productId, parentCategoryId, startTime, false, DocApplication.getContext());
    }
}
