/*
 * Obtains a Firebase Cloud Messaging token and keeps it in the app's private SharedPreferences.
 * The token is stored together with the app versionCode it was saved under and with the last token
 * the server accepted. registerIfNeeded (foreground, needs the Activity constructor) and
 * registerGcmFromBackgroun (uses DocApplication's context) both read the cached token through
 * getRegistrationId. When there is none, they fall back to registerInBackground, whose async
 * result lands in handleRegistrationResult. On the background path a cached token goes to the
 * global token listener and to doAPIWork, which posts it to the device-token endpoint and records
 * it as the server copy on success. A versionCode change makes the cached token read as empty,
 * which forces a new fetch.
 */
package com.qualetro.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.qualetro.api.RetrofitUrlPathUtil;
import com.qualetro.util.Validation;
import com.qualetro.utilres.UtilsUserInfo;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import src.dcapputils.listener.OnFirebaseTokenUpdateListner;
import src.dcapputils.network.DCNetworkBase;
import src.dcapputils.network.DCNetworkRequest;
import src.dcapputils.utilities.DCEnumAnnotation;
import src.dcapputils.utilities.DCGlobalDataHolder;
import src.dcapputils.utilities.DCSharedPrefUtils;

public class FCMClientManager {
    public static final String EXTRA_MESSAGE = "message";
    public static final String PROPERTY_LOCAL_REG_ID = "local_registration_id";
    public static final String PROPERTY_SERVER_REG_ID = "server_registration_id";
    
    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String TAG = "FCMClientManager";
    private String projectNumber;
    private Activity activity;
    /**
     * Holds the id last read by registerIfNeeded; it is reassigned on every call and is "" when no
     * usable token is cached.
     */
    private String regid;
    
    private Activity getActivity() {
        return activity;
    }

    /**
     * Callback for registerIfNeeded: onSuccess gets isNewRegistration false for a cached token and
     * true for one just fetched from Firebase, while onFailure is a no-op unless overridden, so
     * callers that ignore failures only implement onSuccess.
     */
    public abstract static class RegistrationCompletedHandler {

        public void onFailure(String ex) {

        }

        public abstract void onSuccess(String registrationId, boolean isNewRegistration);

    }

    /**
     * The context argument is not kept, so activity stays null; methods that call getActivity need
     * the Activity constructor instead.
     */
    public FCMClientManager(Context context, String senderId) {
        projectNumber = senderId;
    }

    public FCMClientManager(Activity activity, String senderId) {
        this.activity = activity;
        this.projectNumber = senderId;
    }





    /**
     * Writes empty strings instead of removing the keys; getRegistrationId treats "" as no token,
     * so the next registerIfNeeded fetches a fresh one. commit writes synchronously before
     * returning.
     */
    public void clearRegisteredKeys(Context context) {
        SharedPreferences prefs = getGCMPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_LOCAL_REG_ID, "");
        editor.putString(PROPERTY_SERVER_REG_ID, "");
        editor.commit();

    }



    /**
     * Returns false whenever Play services are not ready. For a user-resolvable code it also posts
     * the system error dialog to the UI thread, with request code 9000 so the activity's result
     * callback can tell it apart; unresolvable codes return false silently.
     */
    private boolean checkPlayServices() {
        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final int resultCode = availability.isGooglePlayServicesAvailable(getActivity());

        if (resultCode != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(resultCode)) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Activity act = FCMClientManager.this.getActivity();
                        availability.getErrorDialog(
                                act, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                    }
                });
            }
            return false;
        }
        return true;
    }

    /**
     * A cached token reaches the handler immediately on the caller's thread; otherwise the handler
     * is called later from the Firebase task's completion listener. When Play services are not
     * ready neither handler method is called.
     */
    public void registerIfNeeded(RegistrationCompletedHandler handler) {
        if (checkPlayServices()) {
            regid = getRegistrationId(getActivity());
            if (regid.isEmpty()) {
                registerInBackground(handler, getActivity());
            } else {
                handler.onSuccess(regid, false);
            }
        }
    }

    /**
     * isUpdate is unboxed, so it must not be null. With isUpdate true or no usable cached token, a
     * token is fetched with a null handler and handleRegistrationResult only stores it locally;
     * otherwise the cached token is pushed to the global token listener and sent to the server.
     */
    public void registerGcmFromBackgroun(Boolean isUpdate) {
        String registrationId = getRegistrationId(DocApplication.getContext());

        if (isUpdate || Validation.INSTANCE.isEmptyString(registrationId)) {
            registerInBackground(null, DocApplication.getContext());
        } else {
            OnFirebaseTokenUpdateListner mgr = DCGlobalDataHolder.INSTANCE.getOnFirebaseTokenUpdateListner();
             mgr.onFirebaseToken(registrationId);
            doAPIWork(registrationId);
        }
    }

    /**
     * Example: a token stored while versionCode was 41 reads as "" once the app runs as 42, so
     * callers fetch a new token. The Integer.MIN_VALUE default makes a token saved without a
     * version stamp read as "" as well.
     */
    private String getRegistrationId(Context context) {
        final SharedPreferences prefs = getGCMPreferences(context);
        String registrationId = prefs.getString(PROPERTY_LOCAL_REG_ID, "");

        if (registrationId.isEmpty()) {
            return "";
        }

        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            return "";
        }
        return registrationId;
    }

    /**
     * True only when a non-empty server copy equals the local token; local "abc" with server ""
     * gives false, and so does local "abc" with server "abd".
     */
    private boolean isLocalAndServerKeyMatches(Context context) {
        final SharedPreferences prefs = getGCMPreferences(context);
        String registrationId = prefs.getString(PROPERTY_LOCAL_REG_ID, "");
        String server_registrationId = prefs.getString(PROPERTY_SERVER_REG_ID, "");

        if (server_registrationId != null && !server_registrationId.isEmpty()
                && server_registrationId.equals(registrationId)) {
            return true;
        } else
            return false;
    }

    /**
     * Every key of this class lives in one private preferences file named after the package,
     * shared with any other code that opens that same name.
     */
    private SharedPreferences getGCMPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    /**
     * Returns the versionCode of the running package; a NameNotFoundException is rethrown
     * unchecked, so callers need no handling.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * A successful task with a non-empty token is stored locally and reported as new, while a null
     * or empty token reports failure. A failed task also reports failure. The handler is null on
     * the background path.
     */
    private void handleRegistrationResult(Context context, RegistrationCompletedHandler handler, Task task) {


        if (task.isSuccessful()) {
            // The Task parameter is raw, so the result is cast; it comes from
            // FirebaseMessaging.getToken, whose result type is String.
            String token = (String) task.getResult();
            if (token != null && !token.isEmpty()) {
                storeLocalRegistrationId(context, token);
                if (handler != null) handler.onSuccess(token, true);
            } else {
                if (handler != null) handler.onFailure("Error:");
            }
        } else {
            if (handler != null) handler.onFailure("Error:" + task.getException());
        }

    }


    
    /**
     * getToken runs asynchronously; the lambda captures context and handler so the result is
     * stored and reported when the task completes, which may be after this method has returned.
     */
    private void registerInBackground(RegistrationCompletedHandler handler, Context context) {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        Task<String> token = firebaseMessaging.getToken();
        token.addOnCompleteListener(task -> handleRegistrationResult(context, handler, task));
    }


    private void doAPIWork(String token) {
        UtilsUserInfo utilsUserInfo = new UtilsUserInfo(DocApplication.getContext());
        DCSharedPrefUtils instance = DCSharedPrefUtils.Companion.getInstance();
        String str = "";
        // only logged-in users (with a custom id) register the token on the server
        if (!instance.getFromPreferences("custom_id").equalsIgnoreCase(str)) {

            // The request is built around ApplicationLifecycleManager.mActivity and marked with
            // API version 4.3 before a body carrying device_token is sent to DEVICE_TOKEN_2.
            DCNetworkBase request = new DCNetworkBase(new DCEnumAnnotation(43), ApplicationLifecycleManager.mActivity, "");
            request.initializeService();
            request.getRequestHeader().setApiVersion("4.3");

            HashMap<String, Object> body = new HashMap<>();
            body.put("device_token", token);
            request.getRequestHeader().getApiVersion();
            // Only onSuccess acts: it sets the tokenRegistered flag and stores the token as the
            // server copy, while onFailed and onException leave both preferences as they were.
            new DCNetworkRequest(this.activity, request, RetrofitUrlPathUtil.DEVICE_TOKEN_2, new DCEnumAnnotation(2), body, false, null, 0).callService(new DCNetworkRequest.IOnResponse() {
                @Override
                public void onSuccess(@Nullable Integer requestCode, @Nullable String responseString, @Nullable Object responseObject, @Nullable String networkRequest) {
                    try {
                        DCSharedPrefUtils.Companion.getInstance().savePreferencesForBoolean("tokenRegistered", true);
                        storeServerRegistrationId(ApplicationLifecycleManager.mActivity, token);

                    } catch (Exception e) {
                        e.getMessage();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(@Nullable Integer requestCode, @Nullable String responseString, @Nullable Object responseObject, @Nullable String networkRequest) {
                }

                @Override
                public void onException(@Nullable Throwable throwable) {
                }
            });
        }
    }

    
    /**
     * Stamps the token with the current versionCode, which getRegistrationId compares on every
     * read.
     */
    public void storeLocalRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_LOCAL_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }
    
    /**
     * Also rewrites PROPERTY_APP_VERSION, the same stamp the local token is checked against, so
     * storing the server copy refreshes that stamp too.
     */
    private void storeServerRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_SERVER_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }

}
