/*
 * Tracks the app's activities through lifecycle callbacks and runs work whenever the app moves
 * between foreground and background. Two static counters follow started/stopped and resumed/paused
 * activities. The static mActivity holds the latest created or resumed activity, and the other
 * methods use it as their context. When the visible count rises to one, onActivityStarted sets up
 * Branch and connects the Samvaad chat session. When the count drops to zero, or an activity is in
 * picture-in-picture, onActivityStopped disconnects, raises flags in DCGlobalDataHolder and
 * snapshots permissions on a background thread. The next onActivityResumed consumes those flags:
 * it may restart the app, reopen sockets, fetch nudges or check maintenance.
 */
package com.qualetro.core;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.quarero.resourcelib.R;
import com.quarero.samvaad.DCSamvaadManager;
import com.quarero.samvaad.DCSamvaadSDK;
import com.quarero.samvaad.utils.DCSamvaadCache;
import com.qualetro.api.RetrofitUrlPathUtil;
import com.qualetro.core.realm.DCRealmController;
import com.qualetro.core.realm.RealmController;
import com.qualetro.core.samvaad.SamvaadCore;
import com.qualetro.core.samvaad.listener.NotifyLoginSuccess;
import com.qualetro.deeplink.DCNavigateTo;
import com.qualetro.listener.OnGlobalCallWithOffsetListener;
import com.qualetro.mychat.ui.DCBackgroundRepo;
import com.qualetro.mychat.ui.DCLandingHomeScreen;
import com.qualetro.mychat.ui.app_maintenance.DCAppMaintenanceManager;
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel;
import com.qualetro.mychat.ui.grandround.viewmodel.DcVerifyCardAdapterVM;
import com.qualetro.mychat.ui.launcherIcons.LauncherControl;
import com.qualetro.mychat.ui.model.DcNudgeBModel;
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity;
import com.qualetro.service.DCLocale;
import com.qualetro.util.DCGlobalUtil;
import com.qualetro.util.NetworkUtil;
import com.qualetro.util.RefreshNudgeManager;
import com.qualetro.util.SingleInstace;
import com.qualetro.utilres.MarsemallowPermission;
import com.qualetro.workmanager.DCAnalyticDataUploadUtil;
import com.qualetro.workmanager.DCFeedAnalyticsDataUploadUtil;

import io.branch.referral.Branch;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;
import java.util.concurrent.Callable;

import src.dcapputils.network.DCChatBotSocket;
import src.dcapputils.network.DCNFSocket;
import src.dcapputils.utilities.DCGlobalDataHolder;
import src.dcapputils.utilities.DCSharedPrefUtils;

public class ApplicationLifecycleManager implements Application.ActivityLifecycleCallbacks{

    /**
     * Number of resumed activities minus paused ones. It is incremented at the end of
     * onActivityResumed and decremented in onActivityPaused.
     */
    private static int  foregroundActivityCount  = 0;
    private static String TAG = "ApplicationLifecycleManager";
    /**
     * Shared across the process. It is set in onActivityCreated and onActivityResumed, and used as
     * the context for dialogs, permission checks, the Samvaad cache and nudge navigation.
     */
    public static Activity mActivity;

    /**
     * Number of started activities minus stopped ones. A value of 0 means no activity is on
     * screen.
     */
    private static int visibleActivityCount = 0;

    public static int getForegroundActivityCount() {
        return foregroundActivityCount;
    }

    public static int getVisibleActivityCount() {
        return visibleActivityCount;
    }

    public static boolean isAppInForeground() {
        return foregroundActivityCount > 0;
    }
    public static boolean isAppVisible() {
        return visibleActivityCount > 0;
    }
    /**
     * Runs on an io thread, through the Single built in onActivityResumed, and always reports
     * TRUE. Its result and any error are ignored by the empty observer.
     */
    private Boolean onResumeWorrk(){

        NetworkUtil.onlyForCMESubmit(mActivity);
        return Boolean.TRUE;
    }

    /**
     * Runs on an io thread after the app goes to background. The permission snapshot it takes is
     * what isPermissionChanged compares against on the next return to foreground.
     */
    private Boolean onStopWork(Activity activity){
        updateCurrentPermission();
        try {
            // Both pending upload requests are cancelled before new one-time requests are queued,
            // so each background transition leaves one request of each kind. The feed upload is
            // queued only while mActivity is non-null. Any exception ends the block and the method
            // still returns TRUE.
            DCAnalyticDataUploadUtil.INSTANCE.cancelWorkManagerRequest();
            DCFeedAnalyticsDataUploadUtil.INSTANCE.cancelWorkManagerRequest();
            DCAnalyticDataUploadUtil.INSTANCE.startOneTimeRequest();
            if(mActivity!=null)
            DCFeedAnalyticsDataUploadUtil.INSTANCE.startOneTimeRequest(mActivity);
        } catch (Exception e) {
            e.toString();
        }
        return Boolean.TRUE;
    }

    /**
     * Fills in only the Samvaad cache fields that are still null, so calling it repeatedly leaves
     * existing values in place. Callers then check these fields, plus the app name, which this
     * method does not set, before connecting or disconnecting.
     */
    public void initSamvaadCache()
    {
        if(DCSamvaadCache.Companion.getInstance().getApplicationContext() == null){
            DCSamvaadCache.Companion.getInstance().setApplicationContext(ApplicationLifecycleManager.mActivity);
        }

        // The version name and event listener are set only when a Samvaad config is stored in
        // shared preferences. Otherwise they stay null and the connect checks in the callers fail.
        if(DCSamvaadCache.Companion.getInstance().getSamvaadConfigInSharedPref() != null){
            if(DCSamvaadCache.Companion.getInstance().getVersionName() == null){
                DCSamvaadCache.Companion.getInstance().setVersionName("4.7.3");
            }
            if(DCSamvaadCache.Companion.getInstance().getEventListener() == null){
                DCSamvaadCache.Companion.getInstance().setEventListener(DCSamvaadSDK.Companion.getInstance());
            }
        }
    }

    /**
     * Reports whether a permission that was granted at the last snapshot is now denied. A
     * permission granted since the snapshot does not count. For example, if CAMERA was stored as
     * true and is now false, true != false holds and !false holds, so the method returns true. If
     * CAMERA was stored as false and is now true, the second test fails.
     */
    public boolean isPermissionChanged() {
        // Before the first background transition the snapshot is empty, so nothing can count as
        // changed.
        if (DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().size() == 0) {
            return false;
        }

        MarsemallowPermission marsemallowPermission = new MarsemallowPermission(mActivity);
        try {
            String[] CAMERA = {Manifest.permission.CAMERA};

            // Each permission has its own try block, so an exception while checking one permission
            // skips only that permission, and the scan moves on to the next.
            if (DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().get(CAMERA[0]) != marsemallowPermission.hasPermissions(CAMERA) && !marsemallowPermission.hasPermissions(CAMERA)) {
                return true;
            }
        } catch (Throwable ignore) {

        }

        try {
            String[] WRITE_EXTERNAL_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().get(WRITE_EXTERNAL_STORAGE[0]) != marsemallowPermission.hasPermissions(WRITE_EXTERNAL_STORAGE) && !marsemallowPermission.hasPermissions(WRITE_EXTERNAL_STORAGE)) {
                return true;
            }
        } catch (Throwable ignore) {
        }

        try {
            String[] READ_EXTERNAL_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
            if (DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().get(READ_EXTERNAL_STORAGE[0]) != marsemallowPermission.hasPermissions(READ_EXTERNAL_STORAGE) && !marsemallowPermission.hasPermissions(READ_EXTERNAL_STORAGE)) {
                return true;
            }
        } catch (Throwable ignore) {
        }

        try {
            String[] CONTACTS = {Manifest.permission.READ_CONTACTS};
            if (DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().get(CONTACTS[0]) != marsemallowPermission.hasPermissions(CONTACTS) && !marsemallowPermission.hasPermissions(CONTACTS)) {
                return true;
            }
        } catch (Throwable ignore) {
        }

        try {
            String[] ACCESS_COARSE_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION};
            if (DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().get(ACCESS_COARSE_LOCATION[0]) != marsemallowPermission.hasPermissions(ACCESS_COARSE_LOCATION) && !marsemallowPermission.hasPermissions(ACCESS_COARSE_LOCATION)) {
                return true;
            }
        } catch (Throwable ignore) {
        }

        try {
            String[] ACCESS_FINE_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
            if (DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().get(ACCESS_FINE_LOCATION[0]) != marsemallowPermission.hasPermissions(ACCESS_FINE_LOCATION) && !marsemallowPermission.hasPermissions(ACCESS_FINE_LOCATION)) {
                return true;
            }
        } catch (Throwable ignore) {
        }

        try {
            String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};
            if (DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().get(RECORD_AUDIO[0]) != marsemallowPermission.hasPermissions(RECORD_AUDIO) && !marsemallowPermission.hasPermissions(RECORD_AUDIO)) {
                return true;
            }
        } catch (Throwable ignore) {
        }

        return false;
    }


    @Override
    public void onActivityCreated(Activity mActivity, Bundle bundle) {
        // This assigns the static field, so the newest created activity replaces the previous one
        // for every user of mActivity.
        this.mActivity = mActivity;
        DCGlobalDataHolder.INSTANCE.setActivityContext(mActivity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // If the landing home screen is finishing while another activity is still in
        // picture-in-picture, the whole process is ended with System.exit(0) rather than leaving
        // that activity running.
        if(activity instanceof DCLandingHomeScreen) {
            if (activity.isFinishing() && DCGlobalDataHolder.INSTANCE.isAnyActivityInPipMode()) {
                System.exit(0);
            }
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        // The listener is notified on every pause, not only when the app goes to background.
        // onActivityStopped notifies it again on a background transition.
        if (DCGlobalDataHolder.INSTANCE.getOnActivityListener() != null) {
            DCGlobalDataHolder.INSTANCE.getOnActivityListener().onPause();
        }

        if(SingleInstace.getInstace().getAudioPlayer()!=null){
            SingleInstace.getInstace().stopAudioPlayer();
        }

        // Pairs with the increment at the end of onActivityResumed.
        foregroundActivityCount--;
    }

    @Override
    public void onActivityResumed(Activity activity1) {
        // Clears the background flag set in onActivityStopped and passes the new value on to the
        // Samvaad cache.
        DCGlobalDataHolder.isAppInBackground = false;
        DCSamvaadCache.Companion.getInstance().setIsAppInBackground(DCGlobalDataHolder.INSTANCE.isAppInBackground());
        DCLocale.Companion.getInstance().getK1();
        mActivity = activity1;
        DCGlobalDataHolder.INSTANCE.setActivityContext(activity1);
        DCSharedPrefUtils.Companion.getInstance().initContext(mActivity);
        // A realm status of 2 deletes the realm files and shows a title and message dialog the
        // user cannot cancel. A status of 3 deletes the files without a dialog. onActivityStopped
        // performs the same check.
        if (RealmController.isRealmReadyToUse() == 2) {
            DCRealmController.INSTANCE.deleteRealmFiles();
            DCGlobalUtil.INSTANCE.deleteRealmOperation();
            new AlertDialog.Builder(ApplicationLifecycleManager.mActivity)
                    .setTitle(R.string.title_realm)
                    .setMessage(R.string.message_realm)
                    .setCancelable(false).show();
        } else if (RealmController.isRealmReadyToUse() == 3) {
            DCRealmController.INSTANCE.deleteRealmFiles();
            DCGlobalUtil.INSTANCE.deleteRealmOperation();
        }
        if(SingleInstace.getInstace().getAudioPlayer()!=null){
            SingleInstace.getInstace().stopAudioPlayer();
        }
        // Android starts the incoming activity before resuming it, so a count of 1 here means this
        // is the only visible activity. This is the case when the app returns from background.
        if (visibleActivityCount == 1) {
            // Call when your apps comes from background to foreground.
            boolean isPermissionChanged;
            // Compares live permissions with the snapshot taken by onStopWork. On a revocation the
            // app restarts, and this method returns before any of the work below.
            isPermissionChanged = isPermissionChanged();
            if (isPermissionChanged) {
                try{
                    // If the restart throws, the error is printed and resume handling carries on
                    // as usual.
                    DCGlobalUtil.INSTANCE.appRestart(null);
                    return;
                }catch (Throwable th){
                    th.printStackTrace();
                }
            }
            // A logged-in user gets a Samvaad connection only when the cache has a context,
            // version name, app name and event listener and is not already connected. This connect
            // passes no login callback.
            if (DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("isloggedinUser")) {
                initSamvaadCache();
                if (DCSamvaadCache.Companion.getInstance().getApplicationContext() != null &&
                        DCSamvaadCache.Companion.getInstance().getVersionName() != null &&
                        DCSamvaadCache.Companion.getInstance().getAppName() != null &&
                        DCSamvaadCache.Companion.getInstance().getEventListener() != null &&
                        !DCSamvaadCache.Companion.getInstance().getTinode().isConnected()){
                    SamvaadCore.Companion.getInstance().connect(null);
                }
            }
            if (DCGlobalDataHolder.INSTANCE.getOnForegroundListner() != null) {
                DCGlobalDataHolder.INSTANCE.getOnForegroundListner().callForeground();
            }
        }
        // The app counts as in foreground from here. isAppInForeground then returns true.
        foregroundActivityCount++;
        Objects.toString(ApplicationLifecycleManager.mActivity);
        // Runs onResumeWorrk off the main thread, then returns to the main thread. The empty
        // observer ignores both the result and any error.
        Single.
                fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return ApplicationLifecycleManager.this.onResumeWorrk();
                    }
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onSuccess(Boolean value) {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                });

        DCAppMaintenanceManager.INSTANCE.handleAppUpdate();

        // The checkMaintenance flag is raised only for logged-out users, in onActivityStopped. It
        // is cleared before the update runs, so each background transition triggers at most one
        // maintenance check.
        if(!DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("isloggedinUser")){
            if(DCGlobalDataHolder.INSTANCE.getCheckMaintenance()) {
                DCGlobalDataHolder.INSTANCE.setCheckMaintenance(false);
                DCAppMaintenanceManager.INSTANCE.updateMaintenanceDataIfNeeded();
            }
        }

        // Runs when onActivityStopped set openNudge for a logged-in user, or when an activity is
        // leaving or is in picture-in-picture.
        if(DCGlobalDataHolder.INSTANCE.getOpenNudge() || DCGlobalDataHolder.INSTANCE.isTransitioningFromPiPToFullScreen() || DCGlobalDataHolder.INSTANCE.isAnyActivityInPipMode()){

        // The live-poll and chat-bot sockets are rebuilt with their namespaces from
        // RetrofitUrlPathUtil.
        DCNFSocket.INSTANCE.makeSocket(RetrofitUrlPathUtil.INSTANCE.getSOCKET_NAMESPACE_LIVE_POLL());

        DCChatBotSocket.INSTANCE.makeSocket(RetrofitUrlPathUtil.INSTANCE.getSOCKET_NAMESPACE_CHAT_BOT());

            // Both flags are cleared before the nudge request, so a later resume does not fetch
            // the list again until another background transition sets them.
            DCGlobalDataHolder.INSTANCE.setOpenNudge(false);
            DCGlobalDataHolder.INSTANCE.setTransitioningFromPiPToFullScreen(false);
            DCBackgroundRepo dcBackgroundRepo = new DCBackgroundRepo();
            // Requests the first page of nudges. The callback acts only on a DcNudgeBModel. Errors
            // are ignored.
            dcBackgroundRepo.getNudgeList(1, new OnGlobalCallWithOffsetListener() {
                @Override
                public void onSuccess(@NotNull Object object, int offset, @Nullable String tagId) {
                    if(object != null && object instanceof DcNudgeBModel){
                        DcNudgeBModel model = (DcNudgeBModel)object;
                        // For product type 33, only the first DcGrandRoundVerifyBModel in the
                        // product list is acted on, with the "open_permission" target. Any other
                        // type opens the nudge list screen with the returned object.
                        if(model.getProductType() == 33){
                            for(Object childObject : model.getProductList()){
                                if(childObject instanceof DcGrandRoundVerifyBModel){
                                    new DcVerifyCardAdapterVM().hitTargetFromOutside(((DcGrandRoundVerifyBModel) childObject).getType(),null,"open_permission");
                                    return;
                                }
                            }
                        }else {
                            DCNavigateTo.INSTANCE.screen(mActivity, "intent_nudge_list", object, null, null, 0, "", false, "", "", "portrait", "", "", "", 0, null, null, null, null, "", "", false, false, null, null, null, null, 0, null);
                        }

                    }
                }

                @Override
                public void onError(@NotNull Object object, int offset) {

                }
            });
        }
        // The nudge listener is notified once and then detached, so each listener receives at most
        // one onStopped.
        if(DCGlobalDataHolder.INSTANCE.getOnNudgeListener() != null){
            DCGlobalDataHolder.INSTANCE.getOnNudgeListener().onStopped();
            DCGlobalDataHolder.INSTANCE.setOnNudgeListener(null);
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        // Android calls onActivityStarted before onActivityResumed, so the check for 1 in
        // onActivityResumed already sees this increment.
        visibleActivityCount++;
        // A count going from 0 to 1 means the app has just come to foreground. Activities that
        // start while another one is still visible skip this block.
        if (visibleActivityCount == 1) {
            // Schedules the social-apps refresh with the application context rather than the
            // activity.
            SocialAppsLifecycleRefresher.scheduleRefresh(activity.getApplicationContext());
            setUpBranch(activity);

            if (DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("isloggedinUser")) {
                initSamvaadCache();
                if (DCSamvaadCache.Companion.getInstance().getApplicationContext() != null &&
                    DCSamvaadCache.Companion.getInstance().getVersionName() != null &&
                    DCSamvaadCache.Companion.getInstance().getAppName() != null &&
                    DCSamvaadCache.Companion.getInstance().getEventListener() != null){

                    // A new connection attaches the chat topic only when the current activity is
                    // DCChatMessageSendActivity with no active fragment, and ignores a failed
                    // connection. An existing connection attaches the "me" topic to the SDK
                    // instead.
                    if(!DCSamvaadCache.Companion.getInstance().getTinode().isConnected()){
                        SamvaadCore.Companion.getInstance().connect(new NotifyLoginSuccess() {

                            @Override
                            public void notifyLoginSuccess() {
                                if(mActivity instanceof DCChatMessageSendActivity && ((DCChatMessageSendActivity)mActivity).getActiveFragment() == null) {
                                    DCSamvaadSDK.Companion.getInstance().attachTopic();
                                }
                            }

                            @Override
                            public void notifyFail() {

                            }
                        });
                    }else {
                        DCSamvaadCache.Companion.getInstance().attachMeTopic(DCSamvaadSDK.Companion.getInstance());
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStopped(final Activity activity) {


        // Runs before the realm check, so visibleActivityCount already excludes this activity when
        // the background test below is evaluated.
        visibleActivityCount--;
        if(SingleInstace.getInstace().getAudioPlayer()!=null){
            SingleInstace.getInstace().stopAudioPlayer();
        }
        if (RealmController.isRealmReadyToUse() == 2) {
            DCRealmController.INSTANCE.deleteRealmFiles();
            DCGlobalUtil.INSTANCE.deleteRealmOperation();
            new AlertDialog.Builder(ApplicationLifecycleManager.mActivity)
                    .setTitle(R.string.title_realm)
                    .setMessage(R.string.message_realm)
                    .setCancelable(false).show();
        } else if (RealmController.isRealmReadyToUse() == 3) {
            DCRealmController.INSTANCE.deleteRealmFiles();
            DCGlobalUtil.INSTANCE.deleteRealmOperation();
        }
        // Background work also runs when an activity is in picture-in-picture, even if other
        // activities are still visible.
        if (visibleActivityCount == 0 || DCGlobalDataHolder.INSTANCE.isAnyActivityInPipMode()) {
            Branch.expectDelayedSessionInitialization(true);
            LauncherControl.INSTANCE.updateAppIcon();

            DCGlobalUtil.INSTANCE.clearUtmFromSharedpref();
            // For a logged-in user the Samvaad session is disconnected if connected. Any exception
            // is swallowed so the rest of the background work still runs.
            if (DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("isloggedinUser")) {
                try{
                    initSamvaadCache();
                    if(DCSamvaadCache.Companion.getInstance().getTinode().isConnected()){
                        DCSamvaadManager.Companion.getInstance().disconnect();
                    }
                    DCSamvaadCache.Companion.getInstance().setIsAppInBackground(DCGlobalDataHolder.INSTANCE.isAppInBackground());

                }catch (Exception e){
                    e.getMessage();
                }
            }

            // openNudge is set for logged-in users and checkMaintenance for logged-out users.
            // onActivityResumed consumes each flag, in its nudge block and its maintenance block.
            if(DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("isloggedinUser")){
                DCGlobalDataHolder.INSTANCE.setOpenNudge(true);
            }

            if(!DCSharedPrefUtils.Companion.getInstance().getFromPreferencesForBoolean("isloggedinUser")){
                DCGlobalDataHolder.INSTANCE.setCheckMaintenance(true);
            }
            // Sets the shared background flag and passes it on to the Samvaad cache, which
            // onActivityResumed later clears.
            DCGlobalDataHolder.isAppInBackground = true;
            DCSamvaadCache.Companion.getInstance().setIsAppInBackground(DCGlobalDataHolder.INSTANCE.isAppInBackground());

            if (DCGlobalDataHolder.INSTANCE.getOnActivityListener() != null) {
                DCGlobalDataHolder.INSTANCE.getOnActivityListener().onPause();
            }

            // An exception from the nudge refresh is swallowed so the permission snapshot and
            // upload scheduling below still run.
            try{
                RefreshNudgeManager.INSTANCE.handleBackgroundRefreshIfUpdatesAvailable();
            }catch (Exception e){
                e.getMessage();
            }

            // Runs onStopWork on an io thread. The observer ignores both its result and any error.
            Single.
                    fromCallable(new Callable<Boolean>() {
                        @Override
                        public Boolean call() throws Exception {
                            return ApplicationLifecycleManager.this.onStopWork(activity);
                        }
                    }).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onSuccess(Boolean value) {
                        }
                        @Override
                        public void onError(Throwable e) {
                        }
                    });

        }


    }
    /**
     * Declares that the Branch session will be initialized later, then gets Branch's auto instance
     * for the activity. It is called once for each return to foreground.
     */
    public void setUpBranch(Activity activity) {
        Branch.expectDelayedSessionInitialization(true);
        Branch.getAutoInstance(activity);
    }


    /**
     * Overwrites the stored state of seven permissions with their current grant status, checked
     * against mActivity. isPermissionChanged uses this as its baseline.
     */
    public  void updateCurrentPermission() {
        MarsemallowPermission marsemallowPermission = new MarsemallowPermission(mActivity);

        String[] CAMERA = {Manifest.permission.CAMERA};
        DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().put(CAMERA[0], marsemallowPermission.hasPermissions(CAMERA));

        String[] WRITE_EXTERNAL_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().put(WRITE_EXTERNAL_STORAGE[0], marsemallowPermission.hasPermissions(WRITE_EXTERNAL_STORAGE));

        String[] READ_EXTERNAL_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
        DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().put(READ_EXTERNAL_STORAGE[0], marsemallowPermission.hasPermissions(READ_EXTERNAL_STORAGE));

        String[] READ_CONTACTS = {Manifest.permission.READ_CONTACTS};
        DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().put(READ_CONTACTS[0], marsemallowPermission.hasPermissions(READ_CONTACTS));

        String[] ACCESS_COARSE_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION};
        DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().put(ACCESS_COARSE_LOCATION[0], marsemallowPermission.hasPermissions(ACCESS_COARSE_LOCATION));

        String[] ACCESS_FINE_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
        DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().put(ACCESS_FINE_LOCATION[0], marsemallowPermission.hasPermissions(ACCESS_FINE_LOCATION));

        String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};
        DCGlobalDataHolder.INSTANCE.getCurrentPermissionList().put(RECORD_AUDIO[0], marsemallowPermission.hasPermissions(RECORD_AUDIO));

    }
}
