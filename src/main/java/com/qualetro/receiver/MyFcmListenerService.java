/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. onMessageReceived routes each
 * message: CleverTap pushes go to CleverTapNotification, messages with an "ll" key stop, call and
 * call_state pushes start IncomingCallService, and the rest go to DCNavigateTo.notificatonWork.
 * When an "additional_info" JSON is present, its fields are first passed to the Tinode chat client
 * as an out-of-band notification, with a login first if the app is in the background. Unless an
 * early return applies, the push then continues to the navigation step. onNewToken stores the
 * refreshed registration id through FCMClientManager.
 */
package com.qualetro.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.NotificationInfo;
import com.quarero.samvaad.DCSamvaadManager;
import com.quarero.samvaad.DCSamvaadSDK;
import com.quarero.samvaad.TinodeSDK.PromisedReply;
import com.quarero.samvaad.TinodeSDK.Tinode;
import com.quarero.samvaad.TinodeSDK.model.ServerMessage;
import com.quarero.samvaad.utils.DCSamvaadCache;
import com.quarero.samvaad.utils.DCSamvaadUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.qualetro.core.ApplicationLifecycleManager;
import com.qualetro.core.CleverTapNotification;
import com.qualetro.core.FCMClientManager;
import com.qualetro.core.GlobalSetting;
import com.qualetro.core.samvaad.DCSamvaadInitialize;
import com.qualetro.core.samvaad.listener.OobListener;
import com.qualetro.deeplink.DCNavigateTo;
import com.qualetro.mychat.DcFragmentHoldActivity;
import com.qualetro.mychat.ui.call.IncomingCallService;
import com.qualetro.mychat.ui.call.model.CallState;
import com.qualetro.mychat.ui.call.model.NewCallEntity;
import com.qualetro.obfuscated.MiscHelpers;
import com.qualetro.util.DCGlobalUtil;
import com.qualetro.util.Validation;
import com.qualetro.utilres.UtilsUserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import src.dcapputils.utilities.DCGlobalDataHolder;
import src.dcapputils.utilities.DCSharedPrefUtils;

public class MyFcmListenerService extends FirebaseMessagingService {

    private static String TAG = MyFcmListenerService.class.getSimpleName();
    public static final int NONE = 0;

    private String notificationTitle = "Dummy test";

    /**
     * A null bundle returns null. Otherwise each key is appended as " key => value;" after
     * "Bundle{", so a bundle holding a=1 builds "Bundle{ a => 1;" before MiscHelpers.concatStrings
     * adds the closing suffix.
     */
    public static String bundle2string(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String string = "Bundle{";
        for (String key : bundle.keySet()) {
            string += " " + key + " => " + bundle.get(key) + ";";
        }
        string = MiscHelpers.concatStrings(string, " }Bundle");
        return string;
    }

    /**
     * Builds a fresh CleverTapNotification for each push and lets it create the notification from
     * the whole data bundle.
     */
    private void cleverTapNotificationWork(Context context, Bundle bundle) {
        CleverTapNotification cleverTapNotification = new CleverTapNotification(context);
        cleverTapNotification.createNotification(bundle);
    }

    /**
     * Copies the FCM data map into a Bundle of string extras, sized to the map. A null map gives
     * an empty Bundle instead of failing.
     */
    private Bundle convertMap(Map<String, String> fCMDataMap) {
        Bundle bundle = new Bundle(fCMDataMap != null ? fCMDataMap.size() : 0);

        if (fCMDataMap != null) {
            for (Map.Entry<String, String> entry : fCMDataMap.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        return bundle;
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> fCMDataMap = remoteMessage.getData();
        Context context = this.getApplicationContext();
        UtilsUserInfo mUtilsUserInfo = null;
        String type = "";

        // communication_type is null when the key is absent. The constant-first equals checks
        // below then simply skip the call branch.
        type = fCMDataMap.get("communication_type");

        // Shared preferences get their context here, before the chat branch reads flags and the
        // stored token in this same call.
        DCSharedPrefUtils.Companion.getInstance().initContext(context);
        mUtilsUserInfo = new UtilsUserInfo(context);

        // Records as a persistent flag that a push arrived while the app was killed.
        if ( DCGlobalUtil.INSTANCE.isAppKilled()) {
            mUtilsUserInfo.savePreferencesForBoolean("receiveNotificationKilledState", true);
        }

        // Any error thrown during the CleverTap check is swallowed, so the routing below still
        // runs.
        try {

            // The data is copied into a Bundle so CleverTapAPI can tell whether the push came from
            // CleverTap. Such pushes are handled entirely here and end processing.
            if (fCMDataMap.size() > 0) {
                Bundle bundle = new Bundle();
                for (java.util.Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }

                NotificationInfo notificationInfo = CleverTapAPI.getNotificationInfo(bundle);
                if (notificationInfo != null && notificationInfo.fromCleverTap) {
                    cleverTapNotificationWork(context, bundle);
                    return;

                }

            }

        } catch (Throwable e) {
        }

        // messages carrying "ll" are ignored
        if (fCMDataMap.containsKey("ll")) {
            return;
        }
        // A call push: the incoming-call service rings for a new call (its callDetails) and hands on a change of its
        // state (callState) to the call screen.
        if ("call".equals(type) || "call_state".equals(type)) {
            // Each call intent gets a new notification id from GlobalSetting.createNotId().
            // startForegroundService is used so the service can be started from this background
            // service context.
            Intent call = new Intent(context, IncomingCallService.class).putExtra("INCOMING_CALL_NOTIFICATION_ID", GlobalSetting.createNotId());
            if ("call".equals(type)) {
                // For call, the callDetails JSON is parsed by Gson into NewCallEntity and sent
                // with ACTION_INCOMING_CALL. For call_state, callState becomes a CallState sent
                // with ACTION_CANCEL_CALL.
                call.setAction("ACTION_INCOMING_CALL").putExtra("INCOMING_CALL_INVITE", new Gson().fromJson(fCMDataMap.get("callDetails"), NewCallEntity.class));
            } else {
                call.setAction("ACTION_CANCEL_CALL").putExtra("CANCELLED_CALL_INVITE", new Gson().fromJson(fCMDataMap.get("callState"), CallState.class));
            }
            ContextCompat.startForegroundService(context, call);
            // Call pushes never reach the chat or navigation steps.
            return;
        }
        if (fCMDataMap.containsKey("additional_info")) {

            String additionalInfo = fCMDataMap.get("additional_info");
            JSONObject additionalInfoObject = null;
            try {
                additionalInfoObject = new JSONObject(additionalInfo);

                // Flattens additional_info into a string map for oobNotification. Each value is
                // taken in string form, and keys for which optString yields null are skipped.
                HashMap<String, String> map = new HashMap<String, String>();
                Iterator<String> iter = additionalInfoObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = additionalInfoObject.optString(key, null);
                    if (value != null) {
                        map.put(key, value);
                    }
                }

                // Use the Tinode class to receive notification when a new message arrives.
                String what = additionalInfoObject.getString("what");
                // getString and getBoolean throw JSONException when "what", "topic" or
                // "isSamvaadRequest" is missing. That skips the whole chat step through the catch
                // below and continues to navigation.
                String topic = additionalInfoObject.getString("topic");
                boolean isSamvaadRequest = additionalInfoObject.getBoolean("isSamvaadRequest");

                if (topic != null && what != null) {

                    // Fills the shared chat cache with the current background flag and any missing
                    // application context, version name and event listener before the Tinode
                    // instance is read from it. Values that are already set are kept.
                    DCSamvaadCache.Companion.getInstance().setIsAppInBackground(DCGlobalDataHolder.INSTANCE.isAppInBackground());
                    if(DCSamvaadCache.Companion.getInstance().getApplicationContext() == null){
                        DCSamvaadCache.Companion.getInstance().setApplicationContext(getApplicationContext());
                    }
                    // Without a stored chat config the push is dropped completely, including the
                    // navigation step.
                    if(DCSamvaadCache.Companion.getInstance().getSamvaadConfigInSharedPref() == null){
                        return;
                    }
                    if(DCSamvaadCache.Companion.getInstance().getVersionName() == null){
                        DCSamvaadCache.Companion.getInstance().setVersionName("4.7.3");
                    }
                    //set event listener only if it is null
                    if(DCSamvaadCache.Companion.getInstance().getEventListener() == null){
                        DCSamvaadCache.Companion.getInstance().setEventListener(DCSamvaadSDK.Companion.getInstance());
                    }

                    Tinode tinode = DCSamvaadCache.Companion.getInstance().getTinode();

                    // The client is contacted only for a chat push while chat is enabled and
                    // maintenance is off. The token comes from the live session, or else from the
                    // stored samvaad_token.
                    if(isSamvaadRequest && !DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("pref_key_samvaad_maintenance")
                            && DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled")){
                        String token = "";
                        if(tinode.getAuthToken() == null){
                            String tokenFromSharedPref = DCSharedPrefUtils.Companion.getInstance().getFromPreferences("samvaad_token");
                            token = tokenFromSharedPref;
                        }else{
                            token = tinode.getAuthToken();
                        }
                        // In the background the client logs in synchronously before delivering. In
                        // the foreground the token goes straight to oobNotification with false as
                        // the last argument.
                        if(DCGlobalDataHolder.INSTANCE.isAppInBackground()){//if app is in background
                            // If the sync login fails, the stored token and its expiry are cleared
                            // and DCSamvaadInitialize is asked for a fresh token. The client then
                            // connects, logs in over REST, saves the new token and its expiry in
                            // milliseconds, and delivers the notification 500 ms later on the main
                            // thread.
                            if(!tinode.syncLogin(token)){
                                DCSharedPrefUtils.Companion.getInstance().removeKey("samvaad_token");
                                DCSharedPrefUtils.Companion.getInstance().removeKey("samvaad_token_expiration_time");
                                DCSamvaadInitialize.Companion.getInstance().getSamvaadToken(true,new OobListener() {

                                    @Override
                                    public void callLoginForOob(@NonNull String token) {

                                        tinode.connect( DCSamvaadUtil.INSTANCE.getDefaultHostName(),DCSamvaadUtil.INSTANCE.getDefaultTLS(),true).thenApply(
                                                new PromisedReply.SuccessListener<ServerMessage>() {
                                                    @Override
                                                    public PromisedReply<ServerMessage> onSuccess(final ServerMessage ignored) {

                                                        return tinode.loginRest(token);
                                                    }
                                                }
                                        ).thenApply(
                                                new PromisedReply.SuccessListener<ServerMessage>() {
                                                    @Override
                                                    public PromisedReply<ServerMessage> onSuccess(final ServerMessage msg) {
                                                        DCSharedPrefUtils.Companion.getInstance().savePreferences("samvaad_token",tinode.getAuthToken());
                                                        DCSharedPrefUtils.Companion.getInstance().savePreferences("samvaad_token_expiration_time",String.valueOf(tinode.getAuthTokenExpiration().getTime()));
                                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                tinode.oobNotification(map,tinode.getAuthToken(),false,true);
                                                            }
                                                        },500);
                                                        return null;
                                                    }
                                                }
                                        ).thenCatch(
                                                new PromisedReply.FailureListener<ServerMessage>() {
                                                    // A failure in connect or login ends quietly, so
                                                    // this push shows no chat notification.
                                                    @Override
                                                    public <E extends Exception> PromisedReply<ServerMessage> onFailure(E err) {
                                                        return null;
                                                    }
                                                }
                                        );

                                    }
                                });
                            }else{
                                // A successful sync login delivers at once with the session token,
                                // using the same arguments as the retry path.
                                tinode.oobNotification(map,tinode.getAuthToken(),false,true);
                            }
                        }else{//if app is in foreground
                            tinode.oobNotification(map,token,false,false);
                        }
                    }


                    // Runs for every chat push with both keys present, whether or not it qualified
                    // above. When DcFragmentHoldActivity is the current activity with no active
                    // fragment, the contacts list is refreshed.
                    if(ApplicationLifecycleManager.mActivity instanceof DcFragmentHoldActivity){
                        if(((DcFragmentHoldActivity) ApplicationLifecycleManager.mActivity).getActiveFragment() == null){
                            DCSamvaadManager.Companion.getInstance().getContactsList();
                        }
                    }



                } else {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                String msg = String.valueOf(e);
            }
        }

        // Everything below reads string fields from a fresh Bundle copy. Fields missing from the
        // push keep their defaults.
        Bundle data = convertMap(fCMDataMap);

        String contentAvailable = data.getString("content-available");

        int target = 0;
        String category = "";
        String subtypeTarget = "";
        String subtypeUrl = "";
        String subtypeIdentifier = "";
        // identifier stays null when absent, while the other strings default to empty.
        String identifier = data.getString("identifier") != null ? data.getString("identifier").toString() : null;
        // target is parsed only when non-empty. A non-numeric value such as "abc" throws
        // NumberFormatException, so the push is never navigated.
        if (!Validation.INSTANCE.isEmptyString(data.getString("target"))) {
            target = Integer.parseInt(data.getString("target"));
        }
        String targetUrl = "";
        if (data.getString("target_url") != null) {
            targetUrl = data.getString("target_url").toString();
        }

        if (data.getString("category") != null) {
            category = data.getString("category").toString();

        }
        if (data.getString("subtype_target") != null) {
            subtypeTarget = data.getString("subtype_target").toString();

        }
        if (data.getString("subtype_url") != null) {
            subtypeUrl = data.getString("subtype_url").toString();

        }
        if (data.getString("subtype_identifier") != null) {
            subtypeIdentifier = data.getString("subtype_identifier").toString();

        }
        String addInfo = "";
        if (data.getString("additional_info") != null) {
            addInfo = data.getString("additional_info").toString();

        }


        // Every non-call push that passes the earlier checks, chat pushes included, reaches this
        // call with its parsed fields and the full Bundle.
        DCNavigateTo.INSTANCE.notificatonWork( context, identifier, contentAvailable, target, targetUrl,data,
                subtypeIdentifier, subtypeTarget, subtypeUrl, addInfo);
    }


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // Builds an FCMClientManager from this service and GlobalSetting.PROJECT_NUMBER, then
        // stores the refreshed token locally through it.
        FCMClientManager fcmClientManager = new FCMClientManager(this, GlobalSetting.PROJECT_NUMBER);



        fcmClientManager.storeLocalRegistrationId(this, s);

    }
}
